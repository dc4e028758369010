// Stand-in for the server's ItemStack of server version v1_8_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R2;

import net.minecraft.server.host.NmsItemStack;

public final class ItemStack extends NmsItemStack {
    public ItemStack(org.bukkit.inventory.ItemStack original) { super(original); }

    public NBTTagCompound getTag() { return (NBTTagCompound) tag; }

    public void setTag(NBTTagCompound tag) { this.tag = tag; }
}
