// Stand-in of a 1.8.8 server's Listener: a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
