/*
 * Each test starts with System.out captured into a byte buffer and the plug-in enabled on a new
 * Server, whose data folder lies under a fresh temporary folder. type feeds console lines and
 * returns only what they printed, decoded as UTF-8, and restore puts the real stdout back
 * afterwards.
 */
package cf.clockn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plug-in as the stand-in server does, types console lines and reads what players and console received. */
public class ChatFilterTest {

    /**
     * A fresh empty root per test means saveDefaultConfig copies config.yml anew each time, so one
     * test's edits never reach another.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Kept so restore can reinstate the real stream; otherwise later tests and the runner would
     * keep printing into a dead buffer.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        // Autoflush pushes each println straight into the buffer, and UTF-8 matches the decoding
        // in received(), so § codes compare correctly.
        System.setOut(new PrintStream(received, true, "UTF-8"));
        // Enabling here leaves the start-up log in the buffer, which
        // startWritesConfigOnceAndStopLogs reads without typing anything.
        server = enable();
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    /**
     * plugin.yml and config.yml are read through the test class loader, and each new Server points
     * Bukkit.server at itself.
     */
    private Server enable() throws Exception {
        Server server = new Server();
        server.loadPlugin(getClass().getClassLoader(), plugins.getRoot());
        return server;
    }

    /**
     * The reset makes the result hold only these lines' output; consoleLine joins the chat work
     * and runs scheduled tasks before it returns.
     */
    private String type(String... lines) {
        received.reset();
        for (String line : lines) {
            server.consoleLine(line);
        }
        return received();
    }

    private String received() {
        return new String(received.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Limit -1 keeps trailing empty pieces, so "a|b|" split on "|" gives 3 pieces, and 3 - 1 = 2
     * matches; quoting is needed because the parts contain [ ] and !.
     */
    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void startWritesConfigOnceAndStopLogs() throws Exception {
        String log = received();
        assertTrue(log.contains("[ChatFilterCF] ChatFilterCF v0.1 by www.chatfilter.example"));
        assertTrue(log.contains("[ChatFilterCF] Loaded ChatFilterCF"));
        File config = new File(plugins.getRoot(), "ChatFilterCF/config.yml");
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("message: damn"));

        // The second enable must keep this file unchanged, because saveDefaultConfig skips an
        // existing file, and must act on "heck".
        Files.write(config.toPath(), "message: heck\nmessage2: drat\n".getBytes(StandardCharsets.UTF_8));
        server = enable();
        assertEquals("message: heck\nmessage2: drat\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        assertTrue(type("Bob: oh heck").contains("[Bob] disconnected"));

        // Cleared so only onDisable's output is checked.
        received.reset();
        server.stop();
        assertTrue(received().contains("[ChatFilterCF] Successfully stopped ChatFilterCF"));
    }

    @Test
    public void swearingPlayerIsKickedAndAnnounced() {
        // Ann speaks first so she is online to receive the broadcast and Bob's chat.
        String seen = type("Ann: hi", "Bob: you bitch");
        assertTrue(seen.contains("[Bob] disconnected: Please do not swear!!!"));
        assertTrue(seen.contains("[Ann] §cA player §4Bob§c kicked for swearing!"));
        assertTrue(seen.contains("[CONSOLE] §cA player §4Bob§c kicked for swearing!"));
        // Chat delivery runs before scheduler.tick, so Ann sees Bob's line even though he is
        // kicked.
        assertTrue(seen.contains("[Ann] <Bob> you bitch"));
        // CraftPlayer.kickPlayer throws this off the main thread, and callEvent would print it.
        assertFalse(seen.contains("Asynchronous player kick"));
    }

    @Test
    public void cleanOrMixedCaseMessageChangesNothing() {
        String seen = type("Bob: hello", "Bob: Fuck");
        assertFalse(seen.contains("disconnected"));
        assertFalse(seen.contains("swearing"));
        assertTrue(seen.contains("[Bob] <Bob> Fuck"));
    }

    @Test
    public void longerWordRunsItsHandlerAndTheShorterOne() {
        // Both kicks run; the second finds Bob already removed from players, so dispatchCommand
        // reports that he is not online.
        String seen = type("Bob: FUCKING");
        assertEquals(1, count(seen, "[Bob] disconnected: Please do not swear!!!"));
        assertEquals(1, count(seen, "[CONSOLE] Bob is not online"));
        assertEquals(1, count(seen, "[CONSOLE] §cA player §4Bob§c kicked for swearing!"));
        assertEquals(1, count(seen, "[CONSOLE] §cA player §4Bob§c died for swearing!"));
    }

    @Test
    public void swearingOpGetsTitleAlone() {
        // "op Ann" creates Ann and sets op; Bob is online only to prove he gets no title.
        String seen = type("Bob: hi", "op Ann", "Ann: shit");
        assertTrue(seen.contains("[Ann] title: §c§lPlease! (fade-in 20, stay 30, fade-out 25 ticks)"));
        assertTrue(seen.contains("[Ann] subtitle: §c§lDo not swear! (fade-in 20, stay 30, fade-out 25 ticks)"));
        assertFalse(seen.contains("[Bob] title"));
        assertFalse(seen.contains("disconnected"));
        assertFalse(seen.contains("swearing"));
    }

    @Test
    public void configuredWordActs() {
        // "damn" comes only from the copied config.yml.
        String seen = type("Bob: damn it");
        assertTrue(seen.contains("[Bob] disconnected: Please do not swear!!!"));
        assertTrue(seen.contains("[CONSOLE] §cA player §4Bob§c died for swearing!"));
    }

    @Test
    public void versionCommand() {
        // When onCommand returns false, Command.execute sends the usage text, which the console
        // line expects.
        String seen = type("Cid: /vs", "vs");
        assertTrue(seen.contains("[Cid] §bHello, Cid You are using ChatFilter version v0.1"));
        assertTrue(seen.contains("[Cid] §bBy www.chatfilter.example/dev/"));
        assertTrue(seen.contains("[CONSOLE] /vs - a player's command that shows the version of ChatFilterCF"));
    }
}
