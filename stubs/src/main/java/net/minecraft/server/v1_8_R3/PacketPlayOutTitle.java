// Stand-in of a 1.8.8 server's PacketPlayOutTitle: a title or subtitle with its timing in ticks.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {

    public enum EnumTitleAction {
        TITLE, SUBTITLE
    }

    final EnumTitleAction action;
    final IChatBaseComponent text;
    final int fadeIn;
    final int stay;
    final int fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }
}
