/*
 * Version-neutral contract that maps one item stack to another, implemented per server version.
 */
package net.quadavan.bedwars.nms.common;

import org.bukkit.inventory.ItemStack;

public interface ItemHandler {
    ItemStack bedwars2(ItemStack itemStack);
}
