/*
 * Stops players for whom the game's isOutOfPlay check returns true from dropping or picking up
 * items, by cancelling both events. Every other player is left alone.
 */
package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class DropPickupListener implements Listener {

    @EventHandler
    public void onPlayerDropItem(PlayerDropItemEvent event) {
        Player player = event.getPlayer();

        // The check runs on each event, so a player who becomes out of play in the middle of a
        // game is blocked from then on.
        if (bedwarsu.getGame().isOutOfPlay(player)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerPickupItem(PlayerPickupItemEvent event) {
        Player player = event.getPlayer();

        if (bedwarsu.getGame().isOutOfPlay(player)) {
            event.setCancelled(true);
        }
    }

}
