// Stand-in for CraftBukkit's CraftInventory (shared by all versions): a row of slots holding item stacks.
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HostInventory implements Inventory {
    private final ItemStack[] items;
    private final InventoryType type;
    private final List<HumanEntity> viewers = new ArrayList<HumanEntity>();

    public HostInventory(InventoryType type, int size) {
        this.type = type;
        this.items = new ItemStack[size];
    }

    @Override
    public int getSize() { return items.length; }

    @Override
    public InventoryType getType() { return type; }

    @Override
    public List<HumanEntity> getViewers() { return viewers; }

    @Override
    public ItemStack getItem(int index) { return items[index]; }

    @Override
    public void setItem(int index, ItemStack item) { items[index] = stored(item); }

    /** What a slot keeps of a stack: a copy; nothing for air or no items. */
    static ItemStack stored(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item.clone();
    }

    @Override
    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[getSize()];
        for (int i = 0; i < contents.length; i++) {
            contents[i] = getItem(i);
        }
        return contents;
    }

    @Override
    public int first(Material material) {
        for (int i = 0; i < getSize(); i++) {
            if (getItem(i) != null && getItem(i).getType() == material) {
                return i;
            }
        }
        return -1;
    }

    /** The first slot holding an equal stack, amount included. */
    @Override
    public int first(ItemStack item) {
        for (int i = 0; i < getSize(); i++) {
            if (item.equals(getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts each stack's items first onto the similar stacks that have room, in slot order, then into the empty
     * slots; what finds no room is returned, by the stack's position among the arguments.
     */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int n = 0; n < stacks.length; n++) {
            ItemStack stack = stacks[n];
            int toAdd = stack.getAmount(), max = stack.getMaxStackSize();
            for (int i = 0; i < getSize() && toAdd > 0; i++) {
                ItemStack here = getItem(i);
                if (here != null && here.isSimilar(stack) && here.getAmount() < max) {
                    int moved = Math.min(toAdd, max - here.getAmount());
                    here.setAmount(here.getAmount() + moved);
                    toAdd -= moved;
                }
            }
            for (int i = 0; i < getSize() && toAdd > 0; i++) {
                if (getItem(i) == null) {
                    ItemStack put = stack.clone();
                    put.setAmount(Math.min(toAdd, max));
                    setItem(i, put);
                    toAdd -= put.getAmount();
                }
            }
            if (toAdd > 0) {
                ItemStack rest = stack.clone();
                rest.setAmount(toAdd);
                left.put(n, rest);
            }
        }
        return left;
    }

    /** Takes each stack's amount of similar items, in slot order; what is not there is returned, by position. */
    @Override
    public HashMap<Integer, ItemStack> removeItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int n = 0; n < stacks.length; n++) {
            ItemStack stack = stacks[n];
            int toTake = stack.getAmount();
            for (int i = 0; i < getSize() && toTake > 0; i++) {
                ItemStack here = getItem(i);
                if (here != null && here.isSimilar(stack)) {
                    int taken = Math.min(toTake, here.getAmount());
                    here.setAmount(here.getAmount() - taken);
                    if (here.getAmount() == 0) {
                        setItem(i, null);
                    }
                    toTake -= taken;
                }
            }
            if (toTake > 0) {
                ItemStack rest = stack.clone();
                rest.setAmount(toTake);
                left.put(n, rest);
            }
        }
        return left;
    }

    @Override
    public void clear() {
        for (int i = 0; i < getSize(); i++) {
            setItem(i, null);
        }
    }
}
