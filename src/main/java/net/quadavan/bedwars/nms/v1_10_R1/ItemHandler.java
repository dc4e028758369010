/*
 * Returns a new stack whose NBT carries a boolean true under a key from MaterialData.bedwars2("").
 * The work is done on an NMS copy, so the stack passed in is not modified.
 */
package net.quadavan.bedwars.nms.v1_10_R1;

import net.minecraft.server.v1_10_R1.NBTTagCompound;
import net.quadavan.bedwars.MaterialData;

import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class ItemHandler implements net.quadavan.bedwars.nms.common.ItemHandler {
    @Override
    public ItemStack bedwars2(ItemStack itemStack) {
        net.minecraft.server.v1_10_R1.ItemStack nmsStack;
        NBTTagCompound tag;
        // An item with no NBT has a null tag, so a new compound is started; an existing tag keeps
        // all of its other entries.
        if ((tag = (nmsStack = CraftItemStack.asNMSCopy(itemStack)).getTag()) == null) {
            tag = new NBTTagCompound();
        }
        tag.setBoolean(MaterialData.bedwars2(""), true);
        nmsStack.setTag(tag);
        return CraftItemStack.asCraftMirror(nmsStack);
    }
}
