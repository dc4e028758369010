/*
 * Restricts block breaking and explosions to beds and to blocks that players placed, as recorded
 * in bedwarsta.placedBlocks. Breaking an enemy bed calls the bed team's bedwarsG with the breaker.
 * An exploding bed calls it with null, and only while the bed is not yet marked destroyed.
 */
package net.quadavan.bedwars._30._40;

import java.util.ArrayList;

import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars._5._40.bedwarsv;
import net.quadavan.bedwars._70.ConfigException;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class bedwarsra implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        bedwarsh messages = bedwarsu.getMessages();
        bedwarsv settings = bedwarsu.getSettings();

        Player player = event.getPlayer();

        // Out-of-play players holding this permission skip every rule, while other out-of-play
        // players cannot break anything.
        if (bedwarsu.getGame().isOutOfPlay(player) && player.hasPermission(ConfigException.bedwars2(""))) return;

        if (bedwarsu.getGame().isOutOfPlay(player)) {
            event.setCancelled(true);
            return;
        }

        Block block = event.getBlock();

        if (block.getType() != Material.BED_BLOCK && !bedwarsta.placedBlocks.contains(block)) {
            event.setCancelled(true);
            return;
        }

        if (block.getType() == Material.BED_BLOCK) {
            net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeamOfBed(block);
            // A bed already marked destroyed breaks normally, without being reported again.
            if (team != null && team.isBedDestroyed()) {
                return;
            }

            // This also matches when both are null, so a bed with no team is protected from a
            // player with no team.
            if (team == net.quadavan.bedwars._11.bedwarsq.getTeam(player)) {
                player.sendMessage(messages.getOwnBedMessage());
                event.setCancelled(true);
                return;
            }

            if (team != null) {
                team.bedwarsG(player);
                // remove the bed without the regular block break
                if (!settings.isBedDropsEnabled()) {
                    // Cancelling and setting air removes the bed with no drops; with drops on, the
                    // normal break goes ahead.
                    event.setCancelled(true);
                    block.setType(Material.AIR);
                }
            }
        }
    }

    @EventHandler
    public void onEntityExplode(EntityExplodeEvent event) {
        bedwarsv settings = bedwarsu.getSettings();

        // Iterates over a copy so blocks can be removed from the live list; the blocks left in
        // that list are the ones the explosion destroys.
        for (Block block : new ArrayList<>(event.blockList())) {
            if (block.getType() == Material.BED_BLOCK && !settings.isBedExplosionsEnabled()) {
                event.blockList().remove(block);
            } else if (block.getType() == Material.BED_BLOCK) {
                // the bed blows up: its team loses it, as when no player broke it
                net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeamOfBed(block);
                if (team != null && !team.isBedDestroyed()) team.bedwarsG(null);
            } else if (!bedwarsta.placedBlocks.contains(block)) {
                event.blockList().remove(block);
            }
        }
    }
}
