/*
 * A Material.EGG setup item. On any ClickAction it opens a bedwarsq view for the player and passes
 * it a RenameTask callback. Running that callback renames the stack for everyone through
 * updateForAll. The constructor's name carries bedwarsz.unsetSuffix while getEntityType() returns
 * null.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EggItem extends bedwarsz {
	@Override
	public bedwarsz clone() {
		return new EggItem();

	}

	public EggItem() {
		super(ChatColor.GREEN + net.quadavan.bedwars._60.bedwarsj.bedwars2_4("") + (bedwarsu.getLocations().getEntityType() == null ? bedwarsz.unsetSuffix : ""), Material.EGG);
	}

	@Override
	public void bedwars2(Player p, net.quadavan.bedwars._41.ClickAction type) {
		new net.quadavan.bedwars._9._40._40.bedwarsq(p, new RenameTask() {

			@Override
			public void run() {
				ItemStack b = createStack();
				ItemMeta meta = b.getItemMeta();
				meta.setDisplayName(ChatColor.GREEN + net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
				b.setItemMeta(meta);
				updateForAll(b);

			}
		}).open();
		
	}
}
