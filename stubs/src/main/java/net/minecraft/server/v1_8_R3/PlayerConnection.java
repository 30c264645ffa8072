// Stand-in of a 1.8.8 server's PlayerConnection: a packet sent to the player is printed as what its screen shows.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {

    private final Player player;

    public PlayerConnection(Player player) {
        this.player = player;
    }

    public void sendPacket(PacketPlayOutTitle packet) {
        System.out.println("[" + player.getName() + "] " + packet.action.name().toLowerCase() + ": " + packet.text
                + " (fade-in " + packet.fadeIn + ", stay " + packet.stay + ", fade-out " + packet.fadeOut + " ticks)");
    }
}
