/*
 * Runs the plugin end to end through StandInServer. Each run feeds typed lines on standard input,
 * captures what senders are sent on standard output, strips colour codes and returns the text for
 * comparison. The temporary folder is the plugins directory, so config.yml persists between runs
 * within one test but not across tests.
 */
package me.dayton.NightVision;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NightVisionTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    // What the players receive for the typed lines, without colour codes.
    private String run(String... lines) throws Exception {
        // Kept so the finally block can restore the real output even if the server throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The server reads until this stream ends and then disables the plugin. An empty call
        // therefore only enables it.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(buffer));
        try {
            StandInServer.main(new String[] {plugins.getRoot().getPath()});
        } finally {
            System.setOut(out);
        }
        return buffer.toString().replaceAll("\u00A7.", "");
    }

    @Test
    public void enableWritesConfigAndKeepsEditedMessages() throws Exception {
        // The first run only enables the plugin, which copies the default config.yml into
        // SimpleNightVision.
        run();
        Path config = plugins.getRoot().toPath().resolve("SimpleNightVision/config.yml");
        // The next enable finds the file already present and keeps it, so the edited message must
        // appear.
        Files.write(config, new String(Files.readAllBytes(config)).replace("night vision on.", "lit.").getBytes());
        assertEquals("Alex: [NightVision] lit.\n", run("perm Alex simplenv.nv", "Alex nv"));
    }

    @Test
    public void nightvisionShowsBannerAndHelpByPermission() throws Exception {
        // Steve's "help" prints nothing without the help permission. Bob has no permissions and
        // gets no reply at all, not even a denial.
        assertEquals("Steve: +===== Simple Night Vision =====+\nSteve: Developed by: ExampleDev\n"
                + "Steve: Version: 1.0\nSteve: Status: Enabled\nAnn: +===== Simple Night Vision =====+\n"
                + "Ann: /nv\nAnn: /nv <player>\nAnn: /nightvision\n",
                run("perm Steve simplenv.nightvision", "perm Ann simplenv.nightvision", "perm Ann simplenv.nightvision.help",
                        "Steve nightvision", "Steve nightvision help", "Ann nightvision help", "Bob nightvision",
                        "Bob nightvision help"));
    }

    @Test
    public void nvTogglesSenderAndNotifies() throws Exception {
        // Steve holds notify, so the broadcast reaches him before Alex's own message. The second
        // nv toggles the effect back off.
        assertEquals("Steve: [NightVision]Alex turned night vision on.\nAlex: [NightVision] night vision on.\n"
                + "Steve: [NightVision]Alex turned night vision off.\nAlex: [NightVision] night vision off.\n"
                + "Bob: [NightVision] You do not have permission to do that.\n",
                run("perm Alex simplenv.nv", "perm Steve simplenv.notify", "Alex nv", "Alex nv", "Bob nv"));
    }

    @Test
    public void nvPlayerTogglesTarget() throws Exception {
        // Alex's own nv turns the effect on again after Steve turned it off. Nobody holds notify,
        // so no broadcasts appear.
        assertEquals("Alex: [NightVision] night vision on.\nSteve: [NightVision]Alex night vision on.\n"
                + "Alex: [NightVision] night vision off.\nSteve: [NightVision]Alex night vision off.\n"
                + "Alex: [NightVision] night vision on.\nSteve: [NightVision]Player not found!\n"
                + "Alex: [NightVision] You do not have permission to do that.\n"
                + "console: [NightVision] Only players can do that.\n",
                run("perm Steve simplenv.nv", "perm Steve simplenv.nv.others", "perm Alex simplenv.nv",
                        "Steve nv Alex", "Steve nv Alex", "Alex nv", "Steve nv Nobody", "Alex nv Steve", "console nv Alex"));
    }
}
