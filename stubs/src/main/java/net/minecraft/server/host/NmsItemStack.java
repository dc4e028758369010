// Stand-in for the server's ItemStack (shared by all versions): a Bukkit stack and an NBT tag; each version's
// ItemStack extends it.
package net.minecraft.server.host;

import org.bukkit.craftbukkit.host.HostItemStack;

public abstract class NmsItemStack implements Cloneable {
    public org.bukkit.inventory.ItemStack item;
    protected NbtCompound tag;

    /** A copy of the stack, with the tag of the nms stack behind it, if there is one. */
    protected NmsItemStack(org.bukkit.inventory.ItemStack original) {
        item = new org.bukkit.inventory.ItemStack(original);
        if (original instanceof HostItemStack && ((HostItemStack) original).getNmsStack().tag != null) {
            tag = ((HostItemStack) original).getNmsStack().tag.clone();
        }
    }

    public boolean hasTag() { return tag != null; }

    public NbtCompound getTagCompound() { return tag; }

    public NmsItemStack copy() {
        try {
            NmsItemStack copy = (NmsItemStack) super.clone();
            copy.item = item.clone();
            copy.tag = tag == null ? null : tag.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
