/*
 * On enable, stores the static instance, creates the config, then binds both commands to the
 * handler. Other classes reach the config through the static getters, which only work after
 * onEnable has set the instance.
 */
package me.dayton.NightVision;

import me.dayton.NightVision.Commands.NightVisionCMD;
import me.dayton.NightVision.Config.Config;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Null until onEnable runs.
     */
    private static Main instance;
    @Override
    public void onEnable() {
        instance = this;

        new Config(this).createConfig();

        registerCommands();
    }

    private void registerCommands() {
        getCommand("nightvision").setExecutor(new NightVisionCMD());
        // A separate handler per command works here, since the handler holds no state.
        getCommand("nv").setExecutor(new NightVisionCMD());
    }

    @Override
    public void onDisable() {
    }

    public static FileConfiguration getConfiguration() {
        return getInstance().getConfig();
    }

    public static Main getInstance() {
        return instance;
    }
}
