// Stand-in for the Bukkit API's org.bukkit.inventory.ItemStack: a number of one kind of item, its damage value and
// its meta (name, lore, enchantments ...).
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemMeta;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private Material type = Material.AIR;
    private int amount;
    private short durability;
    private ItemMeta meta;

    protected ItemStack() {
    }

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public ItemStack(ItemStack stack) {
        this(stack.getType(), stack.getAmount(), stack.getDurability());
        if (stack.hasItemMeta()) {
            setItemMeta(stack.getItemMeta());
        }
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public short getDurability() { return durability; }

    public int getMaxStackSize() { return getType().getMaxStackSize(); }

    /** A copy of the meta, to change and give back with setItemMeta (air has none). */
    public ItemMeta getItemMeta() {
        return getType() == Material.AIR ? null : meta == null ? HostItemMeta.forMaterial(getType()) : meta.clone();
    }

    public boolean hasItemMeta() { return meta != null && !((HostItemMeta) meta).isEmpty(); }

    /** Takes a copy of the meta, as the kind of meta the item's material has. */
    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : HostItemMeta.asMetaFor(meta, getType());
        // Always true, even where Bukkit returns false for a meta that does not fit the material;
        // here the meta is converted instead.
        return true;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        ItemMeta changed = getItemMeta();
        changed.addEnchant(enchantment, level, true);
        setItemMeta(changed);
    }

    /** Equal but for the amount. */
    public boolean isSimilar(ItemStack stack) {
        return stack != null && Arrays.equals(kind(), stack.kind());
    }

    private Object[] kind() { return new Object[] {getType(), getDurability(), hasItemMeta() ? getItemMeta() : null}; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && isSimilar((ItemStack) o) && getAmount() == ((ItemStack) o).getAmount();
    }

    @Override
    public int hashCode() { return Arrays.hashCode(kind()) * 31 + getAmount(); }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.meta = meta == null ? null : meta.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() { return getAmount() + " " + getType() + (hasItemMeta() ? " " + getItemMeta() : ""); }
}
