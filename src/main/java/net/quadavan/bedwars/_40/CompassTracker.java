/*
 * Shows each tracked player their own entity at a location, labelled with a name, through
 * PacketUtil. track schedules the spawn asynchronously and untrack can cancel it partway. A static
 * registry holds the trackers that have tracked players. register must be called once per plugin:
 * its quit listener forgets players who leave, and its once-a-second timer respawns an entity when
 * its player comes back within 64 blocks in the same world.
 */
package net.quadavan.bedwars._40;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class CompassTracker {
    // Registry for all trackers
    private static class Registry {
        /**
         * Every access goes through a synchronized method, and snapshot gives callers a copy to
         * loop over without holding the lock.
         */
        private Set<CompassTracker> trackers = new HashSet<>();

        synchronized void remove(CompassTracker tracker) {
            trackers.remove(tracker);
        }

        synchronized List<CompassTracker> snapshot() {
            return new ArrayList<>(trackers);
        }

        synchronized void add(CompassTracker tracker) {
            trackers.add(tracker);
        }
    }

    private static Registry registry = new Registry();

    // Only register once
    private static Listener quitListener = null;
    private static class PendingTask {
        /**
         * track's scheduled task and untrack share this flag, and untrack sets it while holding
         * the tracker lock.
         */
        public boolean cancelled = false;
    }

    // Non-static fields
    String name;
    Location location;
    /**
     * These are players whose spawn task has not finished yet; a later track replaces the entry
     * with a newer task.
     */
    Map<Player, PendingTask> pendingTasks = new HashMap<>();
    /**
     * The timer fills this with players in another world or at least 64 blocks away, and those
     * players are skipped when refreshing.
     */
    Set<Player> outOfRange = new HashSet<>();
    /**
     * This map is concurrent because the timer and the quit listener read and change it without
     * taking the tracker lock.
     */
    Map<Player, Integer> standIds = new ConcurrentHashMap<>();

    /**
     * Respawns the entity for each tracked player in range so it shows the new name or location;
     * out-of-range players are respawned by the timer once they return.
     */
    private synchronized void refreshPlayers() {
        List<Player> toUntrack = new ArrayList<>(standIds.keySet());
        for (Player p : toUntrack) {
            if (!outOfRange.contains(p)) {
                untrack(p);
                track(p);
            }
        }
    }

    // -----------------------------
    // Static methods (must register once)
    // -----------------------------
    public static void register(JavaPlugin plugin) {
        if (quitListener != null)
            return; // already registered

        // Listen for player quit
        quitListener = new Listener() {
            @EventHandler
            public void onPlayerQuit(PlayerQuitEvent event) {
                for (CompassTracker tracker : registry.snapshot()) {
                    tracker.standIds.remove(event.getPlayer());
                    tracker.outOfRange.remove(event.getPlayer());
                    // A tracker with no players left is dropped from the registry, so the timer
                    // stops scanning it.
                    if (tracker.standIds.isEmpty()) {
                        registry.remove(tracker);
                    }
                }
            }
        };
        Bukkit.getPluginManager().registerEvents(quitListener, plugin);

        // Background task: update out-of-range info
        new BukkitRunnable() {
            @Override
            public void run() {
                for (CompassTracker tracker : registry.snapshot()) {
                    List<Player> todo = new ArrayList<>(tracker.standIds.keySet());
                    for (Player p : todo) {
                        // For example, a player 70 blocks away is marked out of range; a later
                        // tick at 30 blocks clears the mark and respawns the entity.
                        if (tracker.getLocation().getWorld().equals(p.getWorld())
                                && tracker.getLocation().distance(p.getLocation()) < 64) {
                            if (tracker.outOfRange.contains(p)) {
                                tracker.outOfRange.remove(p);
                                tracker.untrack(p);
                                tracker.track(p);
                            }
                        } else {
                            tracker.outOfRange.add(p);
                        }
                    }
                }

            }
        }.runTaskTimer(plugin, 20L, 20L);
    }

    public CompassTracker(Location location, String name) {
        this.location = location;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void untrackAll() {
        List<Player> toUntrack = new ArrayList<>(standIds.keySet());
        for (Player p : toUntrack) {
            untrack(p);
        }
    }

    public void setLocation(Location location) {
        this.location = location;
        refreshPlayers();
    }

    public void setName(String name) {
        this.name = name;
        refreshPlayers();
    }

    public synchronized void track(Player player) {
        // This only skips players who already have an entity; while a spawn is still pending, a
        // second call schedules another spawn.
        if (standIds.containsKey(player))
            return;
        PendingTask task = new PendingTask();
        pendingTasks.put(player, task);

        new BukkitRunnable() {
            @Override
            public void run() {
                if (task.cancelled)
                    return;
                // The spawn runs outside the lock and uses the location and name current at run
                // time.
                int standId = PacketUtil.spawnEntity(getLocation(), getName(), player);
                synchronized (CompassTracker.this) {
                    // untrack may have cancelled the task during the spawn, so an entity that is
                    // no longer wanted is destroyed right away.
                    if (task.cancelled) {
                        PacketUtil.destroyEntity(player, standId);
                    } else {
                        standIds.put(player, standId);
                    }
                    removePending(player, task);
                }
            }
        }.runTaskAsynchronously(bedwarsu.bedwars2_7());
        registry.add(this);
    }

    private synchronized void removePending(Player player, PendingTask task) {
        // The identity check keeps the newer task's entry when a later track has replaced this
        // one.
        if (pendingTasks.get(player) == task) {
            pendingTasks.remove(player);
        }
    }

    public Location getLocation() {
        return location;
    }

    public synchronized void untrack(Player player) {
        if (!standIds.containsKey(player) && !pendingTasks.containsKey(player))
            return;
        // A pending spawn cannot be destroyed yet, so it is flagged and its task cleans up after
        // spawning.
        if (pendingTasks.containsKey(player)) {
            pendingTasks.get(player).cancelled = true;
        } else {
            PacketUtil.destroyEntity(player, standIds.get(player));
        }
        standIds.remove(player);
        outOfRange.remove(player);
        if (standIds.isEmpty()) {
            registry.remove(this);
        }
    }
}
