// Stand-in for the Bukkit API: the server singleton the plugin reaches through static calls.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static int broadcast(String message, String permission) {
        return server.broadcast(message, permission);
    }
}
