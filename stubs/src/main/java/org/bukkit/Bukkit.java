// Stand-in of a 1.8.8 server's Bukkit class: a broadcast reaches every online player and the console.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    private Bukkit() {
    }

    public static void broadcastMessage(String message) {
        for (Player player : server.players.values()) {
            player.sendMessage(message);
        }
        server.getConsoleSender().sendMessage(message);
    }

    public static boolean isPrimaryThread() {
        return Thread.currentThread() == server.mainThread;
    }
}
