// Stand-in for CraftBukkit's CraftItemStack of server version v1_9_R2 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_9_R2.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemStack;

import net.minecraft.server.v1_9_R2.ItemStack;

public final class CraftItemStack extends HostItemStack {
    private CraftItemStack(ItemStack item) { super(item); }

    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
        return original == null || original.getType() == Material.AIR ? null : new ItemStack(original);
    }

    /** A Bukkit stack backed by the nms stack. */
    public static CraftItemStack asCraftMirror(ItemStack original) { return new CraftItemStack(original); }
}
