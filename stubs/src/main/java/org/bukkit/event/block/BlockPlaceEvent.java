// Stand-in for the Bukkit API's org.bukkit.event.block.BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
    private final Player player;
    private boolean cancelled;

    public BlockPlaceEvent(Block placed, Block against, ItemStack itemInHand, Player player, boolean canBuild) {
        super(placed);
        this.player = player;
    }

    public Player getPlayer() { return player; }

    /**
     * Does nothing here; Bukkit stores the flag for canBuild.
     */
    public void setBuild(boolean canBuild) {}

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
