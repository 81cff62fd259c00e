// Stand-in for the Bukkit API's chat colours.
package org.bukkit;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // The code letter keeps its case here, while Bukkit lowercases it.
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9A-Fa-fK-Ok-oRr])", "\u00A7");
    }
}
