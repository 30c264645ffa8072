// Stand-in of a 1.8.8 server's IChatBaseComponent: chat text parsed from JSON by bungeecord-chat.
package net.minecraft.server.v1_8_R3;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

public class IChatBaseComponent {

    private final BaseComponent[] components;

    private IChatBaseComponent(BaseComponent[] components) {
        this.components = components;
    }

    /** The text with its colour and format codes. */
    @Override
    public String toString() {
        return BaseComponent.toLegacyText(components);
    }

    public static class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            return new IChatBaseComponent(ComponentSerializer.parse(json));
        }
    }
}
