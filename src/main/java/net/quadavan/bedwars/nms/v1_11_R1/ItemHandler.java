/*
 * Returns a copy of a Bukkit item stack with a boolean tag set to true under a key from
 * bedwarsz.bedwars2. The input stack is left as it was, since asNMSCopy works on a copy.
 */
package net.quadavan.bedwars.nms.v1_11_R1;

import net.minecraft.server.v1_11_R1.NBTTagCompound;
import net.quadavan.bedwars._30.bedwarsz;

import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class ItemHandler implements net.quadavan.bedwars.nms.common.ItemHandler {

	@Override
	public ItemStack bedwars2(ItemStack item) {
		net.minecraft.server.v1_11_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound tag = nmsItem.getTag();
		// Items with no tag yet get a fresh compound, so setBoolean never runs on null.
		if (tag == null) {
			tag = new NBTTagCompound();
		}
		
		tag.setBoolean(bedwarsz.bedwars2(""), true);
		nmsItem.setTag(tag);
		return CraftItemStack.asCraftMirror(nmsItem);
	}
	
}
