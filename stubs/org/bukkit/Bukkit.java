// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

    private static final Server server = new Server();

    public static Server getServer() {
        return server;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players;
    }

    /**
     * Both managers here are the server itself, unlike Bukkit's separate objects.
     */
    public static Server getPluginManager() {
        return server;
    }

    public static Server getScoreboardManager() {
        return server;
    }
}
