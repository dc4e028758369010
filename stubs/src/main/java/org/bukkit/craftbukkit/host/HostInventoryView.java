// Stand-in for CraftBukkit's CraftInventoryView (shared by all versions): an opened inventory over the player's own.
package org.bukkit.craftbukkit.host;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class HostInventoryView extends InventoryView {
    private final HumanEntity player;
    private final Inventory top;

    HostInventoryView(HumanEntity player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    @Override
    public Inventory getTopInventory() { return top; }

    @Override
    public Inventory getBottomInventory() { return player.getInventory(); }

    @Override
    public HumanEntity getPlayer() { return player; }

    /**
     * Always the top's type; CraftBukkit gives CREATIVE for a creative player's crafting view.
     */
    @Override
    public InventoryType getType() { return top.getType(); }
}
