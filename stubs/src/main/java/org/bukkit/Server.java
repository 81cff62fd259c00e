// Stand-in for the Bukkit API's server interface.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
    Player getPlayer(String name);

    int broadcast(String message, String permission);
}
