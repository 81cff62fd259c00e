// Stand-in for a Bukkit server: loads the plugin from plugin.yml and plays typed lines as players.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final StandInSender console = new StandInSender("console");

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) name, new PluginCommand((String) name));
        }
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w.length == 3 && w[0].equals("perm")) {
                server.sender(w[1]).permissions.add(w[2]);
            } else if (w.length > 1) {
                PluginCommand command = plugin.getCommand(w[1].toLowerCase());
                if (command != null) {
                    command.execute(server.sender(w[0]), w[1], Arrays.copyOfRange(w, 2, w.length));
                }
            }
        }
        plugin.onDisable();
    }

    private StandInSender sender(String name) {
        return name.equals("console") ? console : players.computeIfAbsent(name.toLowerCase(), k -> new StandInPlayer(name));
    }

    public Player getPlayer(String name) {
        // Matches the whole name ignoring case, and any name that has typed a line counts as
        // present. Bukkit's getPlayer also accepts a prefix of an online player's name.
        return players.get(name.toLowerCase());
    }

    public int broadcast(String message, String permission) {
        int count = 0;
        for (StandInPlayer player : players.values()) {
            if (player.hasPermission(permission)) {
                player.sendMessage(message);
                count++;
            }
        }
        return count;
    }

    private static class StandInSender implements CommandSender {
        private final String name;
        private final Set<String> permissions = new HashSet<>();

        StandInSender(String name) {
            this.name = name;
        }

        public void sendMessage(String message) {
            System.out.println(name + ": " + message);
        }

        public boolean hasPermission(String permission) {
            return permissions.contains("*") || permissions.contains(permission);
        }

        public String getName() {
            return name;
        }
    }

    private static class StandInPlayer extends StandInSender implements Player {
        private final Set<PotionEffectType> effects = new HashSet<>();

        StandInPlayer(String name) {
            super(name);
        }

        public boolean hasPotionEffect(PotionEffectType type) {
            return effects.contains(type);
        }

        public boolean addPotionEffect(PotionEffect effect) {
            // Only the type is kept, so duration and amplifier are dropped and the effect never
            // wears off, unlike in Bukkit.
            return effects.add(effect.getType());
        }

        public void removePotionEffect(PotionEffectType type) {
            effects.remove(type);
        }
    }
}
