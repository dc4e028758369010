// Stand-in for CraftBukkit's CraftItemStack of server version v1_9_R2 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_9_R2.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemStack;
import org.bukkit.inventory.ItemStack;

public final class CraftItemStack extends HostItemStack {
    private CraftItemStack(net.minecraft.server.v1_9_R2.ItemStack item) { super(item); }

    public static net.minecraft.server.v1_9_R2.ItemStack asNMSCopy(ItemStack original) {
        return original == null || original.getType() == Material.AIR ? null : new net.minecraft.server.v1_9_R2.ItemStack(original);
    }

    /** A Bukkit stack backed by the nms stack. */
    public static CraftItemStack asCraftMirror(net.minecraft.server.v1_9_R2.ItemStack original) { return new CraftItemStack(original); }
}
