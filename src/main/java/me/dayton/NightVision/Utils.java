/*
 * Turns & color codes in a string into chat color codes.
 */
package me.dayton.NightVision;

import org.bukkit.ChatColor;

public class Utils {
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
