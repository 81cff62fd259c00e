package me.dayton.NightVision.Config;

import me.dayton.NightVision.Main;

public class Config {
    private final Main main;

    public Config(Main main) {
        this.main = main;
    }

    // Writes the default config.yml into the plugin's folder unless one is there already.
    public void createConfig() {
        main.saveDefaultConfig();
    }
}
