// Stand-in for a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;

public class Server {

    final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
    private final Scoreboard mainScoreboard = new Scoreboard();
    private int lastTaskId;
    private long tick;

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(listener, event);
                }
            }
        }
    }

    public Server getScheduler() {
        return this;
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        long[] next = {tick + delay};
        int id = ++lastTaskId;
        tasks.put(id, () -> {
            if (tick >= next[0]) {
                next[0] = tick + period;
                task.run();
            }
        });
        return () -> id;
    }

    public void cancelTask(int id) {
        tasks.remove(id);
    }

    /**
     * Returns task ids, where Bukkit returns a list of BukkitTask objects.
     */
    public Set<Integer> getPendingTasks() {
        return tasks.keySet();
    }

    public void tick() {
        for (Integer id : new ArrayList<>(tasks.keySet())) {
            tasks.getOrDefault(id, () -> { }).run();
        }
        tick++;
    }

    public Scoreboard getMainScoreboard() {
        return mainScoreboard;
    }

    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }
}
