// Stand-in for CraftBukkit's CraftItemStack (shared by all versions): a Bukkit stack that mirrors an nms stack, so
// the nms tag stays with it. Each version's inventory.CraftItemStack extends it.
package org.bukkit.craftbukkit.host;

import net.minecraft.server.host.NmsItemStack;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HostItemStack extends ItemStack {
    protected NmsItemStack handle;

    protected HostItemStack(NmsItemStack handle) {
        this.handle = handle;
    }

    @Override
    public Material getType() {
        return handle.item.getType();
    }

    @Override
    public void setType(Material type) {
        handle.item.setType(type);
    }

    @Override
    public int getAmount() {
        return handle.item.getAmount();
    }

    @Override
    public void setAmount(int amount) {
        handle.item.setAmount(amount);
    }

    @Override
    public short getDurability() {
        return handle.item.getDurability();
    }

    @Override
    public void setDurability(short durability) {
        handle.item.setDurability(durability);
    }

    @Override
    public ItemMeta getItemMeta() {
        return handle.item.getItemMeta();
    }

    @Override
    public boolean hasItemMeta() {
        return handle.item.hasItemMeta();
    }

    @Override
    public boolean setItemMeta(ItemMeta itemMeta) {
        return handle.item.setItemMeta(itemMeta);
    }

    /** The nms stack this one mirrors (with its tag). */
    public NmsItemStack getNmsStack() {
        return handle;
    }

    @Override
    public HostItemStack clone() {
        HostItemStack clone = (HostItemStack) super.clone();
        clone.handle = handle.copy();
        return clone;
    }
}
