// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack (server version v1_8_R3): Bukkit stacks to and from nms stacks.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemStack;
import org.bukkit.inventory.ItemStack;

public final class CraftItemStack extends HostItemStack {
    private CraftItemStack(net.minecraft.server.v1_8_R3.ItemStack item) {
        super(item);
    }

    /** An nms copy of the stack (null for nothing or air). */
    public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack original) {
        if (original == null || original.getType() == Material.AIR) {
            return null;
        }
        return new net.minecraft.server.v1_8_R3.ItemStack(original);
    }

    /** A Bukkit stack backed by the nms stack. */
    public static CraftItemStack asCraftMirror(net.minecraft.server.v1_8_R3.ItemStack original) {
        return new CraftItemStack(original);
    }
}
