// Stand-in of a 1.8.8 server's EntityPlayer: the internal player that holds its connection.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

    public final PlayerConnection playerConnection;

    public EntityPlayer(PlayerConnection playerConnection) {
        this.playerConnection = playerConnection;
    }
}
