/*
 * Returns a copy of an item that carries a boolean NBT flag under the key from bedwarsa.bedwars2,
 * keeping any tags it already had.
 */
package net.quadavan.bedwars.nms.v1_8_R2;

import net.minecraft.server.v1_8_R2.NBTTagCompound;
import net.quadavan.bedwars.bedwarsa;

import org.bukkit.craftbukkit.v1_8_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class ItemHandler implements net.quadavan.bedwars.nms.common.ItemHandler {

	@Override
	public ItemStack bedwars2(final ItemStack item) {
		final net.minecraft.server.v1_8_R2.ItemStack stack = CraftItemStack
				.asNMSCopy(item);
		NBTTagCompound tag = stack.getTag();
		// Items without NBT have no tag yet, so a fresh compound is started for them.
		if (tag == null) {
			tag = new NBTTagCompound();
		}

		tag.setBoolean(bedwarsa.bedwars2(""), true);
		stack.setTag(tag);

		// asNMSCopy made a copy, so the argument stays unflagged and the mirror wraps the flagged
		// copy.
		return CraftItemStack.asCraftMirror(stack);
	}

}
