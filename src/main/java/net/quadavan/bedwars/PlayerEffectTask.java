/*
 * Launches a firework 1.5 blocks above each online player in a fixed list every time the task
 * runs. Players who have gone offline are skipped but stay in the list.
 */
package net.quadavan.bedwars;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerEffectTask extends BukkitRunnable {

    /**
     * A copy of the list the caller passed in, so later changes to the caller's list do not affect
     * this task.
     */
    private List<Player> players;

    public PlayerEffectTask(Player player) {
        this.players = new ArrayList<Player>();
        this.players.add(player);
    }

    public PlayerEffectTask(List<Player> players) {
        this.players = new ArrayList<Player>();
        this.players.addAll(players);
    }

    @Override
    public void run() {
        for (Player player : players) {
            if (!player.isOnline()) {
                continue;
            }
            net.quadavan.bedwars._40.Fireworks.launch(player.getLocation().add(0D, 1.5D, 0D), false);
        }
    }

}
