// Stand-in of a 1.8.8 server's CommandSender: a player or the console.
package org.bukkit.command;

public interface CommandSender {

    String getName();

    boolean isOp();

    void sendMessage(String message);
}
