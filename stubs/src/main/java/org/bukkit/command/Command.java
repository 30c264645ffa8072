// Stand-in of a 1.8.8 server's Command: a command that a plug-in's plugin.yml names.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {

    private final String name;
    private final String usage;
    private final JavaPlugin owner;

    public Command(String name, String usage, JavaPlugin owner) {
        this.name = name;
        this.usage = usage;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    /** Runs the owner's onCommand; when it returns false the sender gets the usage text. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!owner.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage);
        }
    }
}
