/*
 * Checks each chat message against a fixed set of case-sensitive words, plus two more words read
 * from the plugin config, and reacts according to who sent it. Each word has its own chat handler,
 * and the server runs all of them for every message, so one message can trigger several handlers.
 * A non-operator who matches is kicked through a console command scheduled on the main thread, and
 * a red notice goes to everyone online. An operator instead sees a title and subtitle on screen
 * and stays connected. No handler cancels the event, so the message itself still reaches chat, and
 * a separate command reports the version to the player who ran it.
 */
package cf.clockn;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin's main class and its own event listener, so one instance holds the
 * config and receives the chat events. onEnable has to register it before any of the sixteen
 * handlers can fire.
 */
public class ChatFilter extends JavaPlugin implements Listener{

    /**
     * Registers the listener, then writes the default config. The two config-driven handlers call
     * getConfig on each chat event rather than caching values here.
     */
    @Override
    public void onEnable() {
        // Passing this plugin as both the listener and its owner ties every handler to the
        // plugin's lifecycle, so the server unregisters them when the plugin is disabled.
        this.getServer().getPluginManager().registerEvents(this, this);
        this.getLogger().info("ChatFilterCF v0.1 by www.chatfilter.example");
        this.getLogger().info("Loaded ChatFilterCF");
        // Copies config.yml out of the plugin jar only when no file exists in the data folder yet,
        // so an edited config on disk is kept across restarts.
        saveDefaultConfig();
    }

    /**
     * Only logs a line. The server itself unregisters the handlers and cancels pending scheduled
     * tasks when the plugin is disabled.
     */
    @Override
    public void onDisable() {
        this.getLogger().info("Successfully stopped ChatFilterCF");
    }

    /**
     * First of sixteen handlers that share one flow: a substring test, then a kick for
     * non-operators or an on-screen warning for operators. Each handler builds its own packets and
     * schedules its own kick, and the handlers share no state.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        // contains is a case-sensitive substring test. "fuck" matches inside "fucking" but not
        // "FUCK", which has its own handler further down. Mixed case such as "Fuck" matches
        // neither test.
        if (event.getMessage().contains("fuck")) {
            Player p = event.getPlayer();
            // The two isOp checks are complementary, so exactly one branch runs for each match:
            // either a kick or a warning, never both.
            if (!p.isOp()) {
                // The kick goes through the console's "kick" command as name followed by reason.
                // Everything after the name becomes the reason text. Chat events arrive off the
                // main thread, so the command is handed to the main thread for its next tick.
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                // The broadcast is sent right away and does not wait for the kick to take effect.
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                // The last three PacketPlayOutTitle arguments are fade-in, stay and fade-out times
                // in ticks. At 20 ticks per second, the values 20, 30 and 25 give 1 s fading in,
                // 1.5 s on screen and 1.25 s fading out. ChatSerializer.a turns the JSON text into
                // the chat component the packet carries.
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                // The subtitle uses the same timings and is sent after the title packet, because
                // the client shows a subtitle together with the title.
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                // Reaches past the Bukkit API to the server's own player handle to get its network
                // connection. The CraftPlayer cast and the v1_8_R3 imports tie this code to that
                // single server build.
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Same flow as the first handler, for lower-case "shit". A message holding two different
     * listed words fires both handlers independently.
     */
    @EventHandler
    public void onPlayerChat2(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("shit")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * "bitch" handler. Every matching handler queues its own kick task and its own broadcast, so a
     * message with two listed words produces two of each.
     */
    @EventHandler
    public void onPlayerChat3(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("bitch")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * "asshole" handler. Because the test is a plain substring match, it also fires on any longer
     * word that contains these letters.
     */
    @EventHandler
    public void onPlayerChat4(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("asshole")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Any message containing "fucking" also contains "fuck", so it fires this handler and the
     * first one. A non-operator then has two kick tasks queued and two broadcasts sent, and an
     * operator receives the title pair twice.
     */
    @EventHandler
    public void onPlayerChat5(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("fucking")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Upper-case counterpart of the first handler. "FUCK" is seen only here, since the lower-case
     * test does not match it.
     */
    @EventHandler
    public void onPlayerChat6(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("FUCK")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Upper-case "SHIT". A message such as "SHIT shit" matches both this handler and the
     * lower-case one, so both run.
     */
    @EventHandler
    public void onPlayerChat7(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("SHIT")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Upper-case "BITCH". The kick reason text is the same in every handler, so the kicked player
     * is not told which word matched.
     */
    @EventHandler
    public void onPlayerChat8(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("BITCH")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Upper-case "ASSHOLE", with the same substring behaviour as its lower-case pair.
     */
    @EventHandler
    public void onPlayerChat9(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("ASSHOLE")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " kicked for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * "FUCKING" always contains "FUCK", so this handler runs together with the upper-case "FUCK"
     * handler. The broadcast wording changes here and in the later handlers, but the kick command
     * is the same as above.
     */
    @EventHandler
    public void onPlayerChat10(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("FUCKING")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " died for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Lower-case "cunt", with the same kick-or-warn flow as the other handlers.
     */
    @EventHandler
    public void onPlayerChat11(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("cunt")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " died for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Upper-case "CUNT". Like every handler, it acts only on the sender; the message is left
     * uncancelled.
     */
    @EventHandler
    public void onPlayerChat12(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("CUNT")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " died for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * "sex" is matched as a substring, so words such as "Essex" or "sextet" also lead to a kick,
     * or to a warning for an operator.
     */
    @EventHandler
    public void onPlayerChat13(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("sex")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " died for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Upper-case "SEX", also matched anywhere inside a longer upper-case word.
     */
    @EventHandler
    public void onPlayerChat14(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains("SEX")) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " died for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * The word comes from the "message" key of the plugin config and is read on every chat event.
     * If the key is absent, getString returns null and contains throws a NullPointerException, so
     * the config must define this key.
     */
    @EventHandler
    public void onPlayerChat15(AsyncPlayerChatEvent event) {
        // The test stays case-sensitive, so the configured word catches only text written in
        // exactly that case.
        if (event.getMessage().contains(getConfig().getString("message"))) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " died for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Same as the previous handler, but for the "message2" key, with the same requirement that the
     * key be present in the config.
     */
    @EventHandler
    public void onPlayerChat16(AsyncPlayerChatEvent event) {
        if (event.getMessage().contains(getConfig().getString("message2"))) {
            Player p = event.getPlayer();
            if (!p.isOp()) {
                getServer().getScheduler().runTask(this, () -> getServer().dispatchCommand(getServer().getConsoleSender(), "kick " + p.getName() + " Please do not swear!!!"));
                Bukkit.broadcastMessage(ChatColor.RED + "A player " + ChatColor.DARK_RED + p.getName() + ChatColor.RED + " died for swearing!");
            }
            if(p.isOp()) {
                PacketPlayOutTitle warningTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Please!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PacketPlayOutTitle warningSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Do not swear!\",\"color\":\"red\",\"bold\":true}"), 20, 30, 25);
                PlayerConnection pc = ((CraftPlayer)p).getHandle().playerConnection;
                pc.sendPacket(warningTitle);
                pc.sendPacket(warningSubtitle);
            }
        }
    }

    /**
     * Handles only the "vs" command, and only for players. For the console or any other command it
     * returns false, and Bukkit then prints that command's usage message from plugin.yml.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Command.getName gives the registered name rather than the alias typed, so any alias
        // defined for "vs" also reaches this branch.
        if (cmd.getName().equalsIgnoreCase("vs") && sender instanceof Player) {
            Player p = (Player)sender;

            p.sendMessage(ChatColor.AQUA + "Hello, " + p.getName() + " You are using ChatFilter version v0.1");
            p.sendMessage(ChatColor.AQUA + "By www.chatfilter.example/dev/");
            return true;
        }
        return false;
    }

}
