// Stand-in for CraftBukkit's CraftInventoryPlayer (shared by all versions): 36 slots (the hotbar is 0-8), then the
// armour as slots 36-39 (boots first) and the off hand as slot 40; its size and contents are the 36 slots.
package org.bukkit.craftbukkit.host;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HostPlayerInventory extends HostInventory implements PlayerInventory {
    private final ItemStack[] extra = new ItemStack[5];

    HostPlayerInventory() { super(InventoryType.PLAYER, 36); }

    @Override
    public ItemStack getItem(int index) { return index < 36 ? super.getItem(index) : extra[index - 36]; }

    @Override
    public void setItem(int index, ItemStack item) {
        if (index < 36) {
            super.setItem(index, item);
        } else {
            extra[index - 36] = stored(item);
        }
    }

    /** Boots, leggings, chestplate, helmet. */
    @Override
    public ItemStack[] getArmorContents() { return new ItemStack[] {extra[0], extra[1], extra[2], extra[3]}; }

    @Override
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < 4; i++) {
            setItem(36 + i, items[i]);
        }
    }

    @Override
    public ItemStack getBoots() { return getItem(36); }

    @Override
    public void setBoots(ItemStack boots) { setItem(36, boots); }

    @Override
    public void setLeggings(ItemStack leggings) { setItem(37, leggings); }

    @Override
    public void setChestplate(ItemStack chestplate) { setItem(38, chestplate); }

    @Override
    public void setHelmet(ItemStack helmet) { setItem(39, helmet); }

    @Override
    public ItemStack getItemInOffHand() { return getItem(40); }

    @Override
    public void setItemInOffHand(ItemStack item) { setItem(40, item); }

    /** The selected hotbar slot is always the first here. */
    public ItemStack getItemInHand() { return getItem(0); }
}
