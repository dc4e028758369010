/*
 * Cancels block placement near team spawns, team item spawners and generators. Each block that
 * passes these checks is recorded in placedBlocks, the list bedwarsra reads to allow breaking.
 */
package net.quadavan.bedwars._30._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._2.GeneratorSpawner;
import net.quadavan.bedwars._60.bedwarsj;
import net.quadavan.bedwars.bedwarsa;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class bedwarsta implements Listener {

    /**
     * Shared static state that is never cleared here; contains is a linear scan over every
     * recorded block.
     */
    public static List<Block> placedBlocks = new ArrayList<>();

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        bedwarsm game = bedwarsu.getGame();
        // This bypass returns before recording, so such blocks never enter placedBlocks and
        // players in play cannot break them later.
        if (game.isOutOfPlay(event.getPlayer()) && event.getPlayer().hasPermission(bedwarsa.bedwars2("")))
            return;

        // Out-of-play players who have this permission fall through to the distance checks below.
        if (game.isOutOfPlay(event.getPlayer()) && !event.getPlayer().hasPermission(bedwarsj.bedwars2_4(""))) {
            event.setBuild(false);
            event.setCancelled(true);
            return;
        }

        // no building within 4 blocks of team locations or spawners
        boolean blocked = false;
        for (net.quadavan.bedwars._11.bedwarsq team : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
            // The limit is inclusive: a block exactly 4.0 away is refused, while one 4.1 away is
            // allowed.
            if (team.getSpawnLocation()
                    .distance(event.getBlock().getLocation()) <= 4D)
                blocked = true;

            if (team.getItemSpawner() != null
                    && team.getItemSpawner().getLocation()
                    .distance(event.getBlock().getLocation()) <= 4D)
                blocked = true;
        }

        for (GeneratorSpawner spawner : game.getGenerators()) {
            if (spawner.getLocation()
                    .distance(event.getBlock().getLocation()) <= 4D)
                blocked = true;
        }

        if (blocked) {
            event.setBuild(false);
            event.setCancelled(true);
            return;
        }

        bedwarsta.placedBlocks.add(event.getBlock());
    }

}
