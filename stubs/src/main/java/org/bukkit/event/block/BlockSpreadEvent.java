// Stand-in for the Bukkit API's org.bukkit.event.block.BlockSpreadEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class BlockSpreadEvent extends BlockEvent implements Cancellable {
    private boolean cancelled;

    /**
     * Source is dropped; Bukkit's getSource returns it.
     */
    public BlockSpreadEvent(Block block, Block source) { super(block); }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
