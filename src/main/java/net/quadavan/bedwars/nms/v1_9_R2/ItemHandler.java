/*
 * Returns a Bukkit item whose NBT carries a true boolean under the key from bedwarsp.bedwars2("").
 */
package net.quadavan.bedwars.nms.v1_9_R2;

import net.minecraft.server.v1_9_R2.NBTTagCompound;
import net.quadavan.bedwars._2.bedwarsp;

import org.bukkit.craftbukkit.v1_9_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class ItemHandler implements net.quadavan.bedwars.nms.common.ItemHandler {

	@Override
	public ItemStack bedwars2(ItemStack item) {
		net.minecraft.server.v1_9_R2.ItemStack nmsStack = CraftItemStack.asNMSCopy(item);
		NBTTagCompound tag = nmsStack.getTag();

		// An item with no NBT yet gets a new compound, so the flag can still be set.
		if (tag == null) {
			tag = new NBTTagCompound();
		}

		tag.setBoolean(bedwarsp.bedwars2(""), true);
		nmsStack.setTag(tag);

		// asCraftMirror wraps the tagged NMS copy instead of changing the argument.
		return CraftItemStack.asCraftMirror(nmsStack);
	}

}
