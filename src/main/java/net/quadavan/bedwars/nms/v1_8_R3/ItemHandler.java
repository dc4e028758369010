/*
 * Sets a boolean flag whose key comes from Range.bedwars2 on a copy of an item's NBT and returns
 * that copy as a Bukkit stack. The stack passed in is not changed, so callers must use the
 * returned item.
 */
package net.quadavan.bedwars.nms.v1_8_R3;

import net.minecraft.server.v1_8_R3.NBTTagCompound;
import net.quadavan.bedwars._40.Range;

import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class ItemHandler implements net.quadavan.bedwars.nms.common.ItemHandler {

    @Override
    public ItemStack bedwars2(ItemStack bukkitItem) {
        net.minecraft.server.v1_8_R3.ItemStack item = CraftItemStack.asNMSCopy(bukkitItem);
        NBTTagCompound tag = item.getTag();

        if (tag == null) {
            // Items without NBT have no tag, so an empty compound is created before writing the
            // flag.
            tag = new NBTTagCompound();
        }

        tag.setBoolean(Range.bedwars2(""), true);

        item.setTag(tag);

        // Wraps the modified copy without copying it again, so the returned stack carries the new
        // tag.
        return CraftItemStack.asCraftMirror(item);
    }

}
