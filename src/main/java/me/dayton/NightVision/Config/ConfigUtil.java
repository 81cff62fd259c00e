/*
 * Reads each message text from the messages section of the plugin's config and turns its & color
 * codes into chat colors. Every call rereads the config through Main, so it needs the plugin
 * enabled first.
 */
package me.dayton.NightVision.Config;

import me.dayton.NightVision.Main;
import me.dayton.NightVision.Utils;

public class ConfigUtil {
    public static String getPrefix() {
        // Prepended to nearly every reply and broadcast in the command handler.
        return Utils.chat(Main.getConfiguration().getString("messages.prefix"));
    }

    public static String getEnabled() {
        return Utils.chat(Main.getConfiguration().getString("messages.enabled"));
    }

    public static String getDisabled() {
        return Utils.chat(Main.getConfiguration().getString("messages.disabled"));
    }

    public static String getNoPermissions() {
        return Utils.chat(Main.getConfiguration().getString("messages.no-permissions"));
    }

    public static String getAdminNotifyEnabled() {
        return Utils.chat(Main.getConfiguration().getString("messages.admin-notify-enabled"));
    }

    public static String getAdminNotifyDisabled() {
        return Utils.chat(Main.getConfiguration().getString("messages.admin-notify-disabled"));
    }
}
