/*
 * Holds the plugin and asks it to write its default config file, which Bukkit leaves alone if it
 * already exists.
 */
package me.dayton.NightVision.Config;

import me.dayton.NightVision.Main;

public class Config {
    private final Main main;

    public Config(Main main) {
        this.main = main;
    }

    public void createConfig() {
        main.saveDefaultConfig();
    }
}
