// Stand-in for CraftBukkit's CraftInventoryPlayer (shared by all versions): 36 slots (hotbar 0-8), armour, off hand.
// Its size and contents are the 36 slots (as in 1.8); armour and off hand have their own members.
package org.bukkit.craftbukkit.host;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HostPlayerInventory extends HostInventory implements PlayerInventory {
    private final ItemStack[] armor = new ItemStack[4];
    private ItemStack offHand;
    private int heldItemSlot;

    public HostPlayerInventory(HumanEntity owner) {
        super(owner, InventoryType.PLAYER, 36, "container.inventory");
    }

    @Override
    public HumanEntity getHolder() {
        return (HumanEntity) super.getHolder();
    }

    /** Slots 0-35 hold the items, 36-39 the armour (boots first), 40 the off hand. */
    @Override
    public ItemStack getItem(int index) {
        if (index >= 36 && index < 40) {
            return armor[index - 36];
        }
        return index == 40 ? offHand : super.getItem(index);
    }

    @Override
    public void setItem(int index, ItemStack item) {
        if (index >= 36 && index < 40) {
            armor[index - 36] = copy(item);
        } else if (index == 40) {
            offHand = copy(item);
        } else {
            super.setItem(index, item);
        }
    }

    private static ItemStack copy(ItemStack item) {
        return item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /** Boots, leggings, chestplate, helmet. */
    @Override
    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    @Override
    public void setArmorContents(ItemStack[] items) {
        if (items.length > 4) {
            throw new IllegalArgumentException("items.length must be < 4");
        }
        for (int i = 0; i < 4; i++) {
            armor[i] = i < items.length ? copy(items[i]) : null;
        }
    }

    @Override
    public ItemStack getHelmet() {
        return armor[3];
    }

    @Override
    public ItemStack getChestplate() {
        return armor[2];
    }

    @Override
    public ItemStack getLeggings() {
        return armor[1];
    }

    @Override
    public ItemStack getBoots() {
        return armor[0];
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        armor[3] = copy(helmet);
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        armor[2] = copy(chestplate);
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        armor[1] = copy(leggings);
    }

    @Override
    public void setBoots(ItemStack boots) {
        armor[0] = copy(boots);
    }

    @Override
    public ItemStack getItemInHand() {
        return getItem(heldItemSlot);
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        setItem(heldItemSlot, stack);
    }

    @Override
    public ItemStack getItemInOffHand() {
        return offHand;
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        offHand = copy(item);
    }

    @Override
    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    @Override
    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        }
        heldItemSlot = slot;
    }
}
