/*
 * Returns a Bukkit item built from the internal form of the input, with a boolean key from
 * GeneratorLevel set to true in its tag.
 */
package net.quadavan.bedwars.nms.v1_9_R1;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.quadavan.bedwars._2.GeneratorLevel;

import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class ItemHandler implements net.quadavan.bedwars.nms.common.ItemHandler {
	@Override
	public ItemStack bedwars2(ItemStack item) {
		net.minecraft.server.v1_9_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(item);
		NBTTagCompound tag = null;
		// An item without a tag gets a new compound, so setBoolean never runs on null, and an
		// existing tag keeps its other entries.
		if (!nmsStack.hasTag()) {
			tag = new NBTTagCompound();
		} else {
			tag = nmsStack.getTag();
		}

		tag.setBoolean(GeneratorLevel.bedwars2(""), true);
		nmsStack.setTag(tag);
		return CraftItemStack.asCraftMirror(nmsStack);
	}


}
