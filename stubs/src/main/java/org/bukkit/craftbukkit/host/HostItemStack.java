// Stand-in for CraftBukkit's CraftItemStack (shared by all versions): a Bukkit stack that mirrors an nms stack, so
// the nms tag stays with it; each version's CraftItemStack extends it.
package org.bukkit.craftbukkit.host;

import net.minecraft.server.host.NmsItemStack;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HostItemStack extends ItemStack {
    private NmsItemStack handle;

    protected HostItemStack(NmsItemStack handle) { this.handle = handle; }

    @Override
    public Material getType() { return handle.item.getType(); }

    @Override
    public int getAmount() { return handle.item.getAmount(); }

    @Override
    public void setAmount(int amount) { handle.item.setAmount(amount); }

    @Override
    public short getDurability() { return handle.item.getDurability(); }

    @Override
    public ItemMeta getItemMeta() { return handle.item.getItemMeta(); }

    @Override
    public boolean hasItemMeta() { return handle.item.hasItemMeta(); }

    @Override
    public boolean setItemMeta(ItemMeta meta) { return handle.item.setItemMeta(meta); }

    public NmsItemStack getNmsStack() { return handle; }

    @Override
    public HostItemStack clone() {
        HostItemStack copy = (HostItemStack) super.clone();
        copy.handle = handle.copy();
        return copy;
    }
}
