// Stand-in of a 1.8.8 server's scheduler: a task given to runTask waits for the server's next tick on its main thread.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void runTask(JavaPlugin plugin, Runnable task) {
        tasks.add(task);
    }

    /** Runs the waiting tasks; the server calls it on its main thread. */
    public void tick() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
    }
}
