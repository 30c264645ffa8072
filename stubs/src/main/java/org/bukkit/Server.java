// Stand-in of a 1.8.8 server: loads the plug-ins in ./plugins/ and reads players' chat and commands from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private static final Pattern PLAYER_LINE = Pattern.compile("(\\w{1,16}): (.*)");

    final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    final Thread mainThread = Thread.currentThread();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender() {
        public String getName() {
            return "CONSOLE";
        }

        public boolean isOp() {
            return true;
        }

        public void sendMessage(String message) {
            System.out.println("[CONSOLE] " + message);
        }
    };

    public Server() {
        // Each new Server replaces Bukkit.server, unlike Bukkit.setServer, which refuses to
        // redefine a server once set.
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File folder = new File("plugins");
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), folder);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.consoleLine(line.trim());
        }
        server.stop();
    }

    /** Reads plugin.yml through the loader, creates its main class with the data folder plugins/<name>/ and enables it. */
    public void loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(this, name, loader, new File(pluginsFolder, name));
        Map<String, Map<String, String>> named = (Map<String, Map<String, String>>) description.get("commands");
        if (named != null) {
            // Only names and usage are kept; aliases and permissions in plugin.yml are ignored,
            // unlike Bukkit.
            named.forEach((command, values) -> commands.put(command, new Command(command, values.get("usage"), plugin)));
        }
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** "<player>: <text>" is that player's chat, or its command when the text starts with /; any other line is a console command. */
    public void consoleLine(String line) {
        Matcher said = PLAYER_LINE.matcher(line);
        if (!said.matches()) {
            dispatchCommand(console, line);
            return;
        }
        CraftPlayer player = player(said.group(1));
        String text = said.group(2);
        if (text.startsWith("/")) {
            dispatchCommand(player, text.substring(1));
            return;
        }
        // As in a real server, chat is handled off the main thread, and tasks it schedules run on the next tick.
        CompletableFuture.runAsync(() -> {
            pluginManager.callEvent(new AsyncPlayerChatEvent(player, text));
            for (CraftPlayer online : players.values()) {
                online.sendMessage("<" + player.getName() + "> " + text);
            }
        }).join();
        // Tasks run once after each chat line, unlike a real server, which ticks about twenty
        // times a second on its own.
        scheduler.tick();
    }

    public void stop() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** Runs a plug-in's command, or the server's own "op <player>" or "kick <player> <reason...>". */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(words[0].toLowerCase());
        if (command != null) {
            command.execute(sender, words[0], args);
        } else if (words[0].equals("op") && args.length == 1) {
            player(args[0]).setOp(true);
        } else if (words[0].equals("kick") && args.length > 1) {
            CraftPlayer player = players.get(args[0]);
            if (player == null) {
                sender.sendMessage(args[0] + " is not online");
                return false;
            }
            player.kickPlayer(String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
            players.remove(args[0]);
        } else {
            sender.sendMessage("Unknown command: " + line);
            return false;
        }
        return true;
    }

    private CraftPlayer player(String name) {
        return players.computeIfAbsent(name, CraftPlayer::new);
    }
}
