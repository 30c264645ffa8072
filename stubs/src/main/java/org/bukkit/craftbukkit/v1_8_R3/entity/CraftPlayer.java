// Stand-in of a 1.8.8 server's CraftPlayer: an online player; what it receives is printed as a line naming it.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    private final String name;
    private final EntityPlayer handle;
    private boolean op;

    public CraftPlayer(String name) {
        this.name = name;
        this.handle = new EntityPlayer(new PlayerConnection(this));
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void kickPlayer(String reason) {
        if (!Bukkit.isPrimaryThread()) {
            throw new IllegalStateException("Asynchronous player kick!");
        }
        // Only prints; the player stays in the server's map unless the kick went through
        // dispatchCommand, whereas Bukkit disconnects it.
        System.out.println("[" + name + "] disconnected: " + reason);
    }
}
