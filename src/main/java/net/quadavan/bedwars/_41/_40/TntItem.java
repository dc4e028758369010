/*
 * Consumable TNT item: using it on a block spawns primed TNT one block above with a 40-tick fuse
 * and removes the stack; clicks without a block do nothing.
 */
package net.quadavan.bedwars._41._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars._41.ClickAction;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;

public class TntItem extends bedwarsz {

	@Override
	public void onUseBlock(Player p, ClickAction type, Block block) {
		TNTPrimed tnt = p.getWorld().spawn(
				block.getLocation().add(0, 1, 0), TNTPrimed.class);
		
		tnt.setFuseTicks(40);
		p.getInventory().removeItem(stack);
		p.updateInventory();
	}

	@Override
	public void bedwars2(Player p, ClickAction type) {
	}

	public TntItem() {
		super(null, Material.TNT);
		// Locked, so inventory clicks leave it in place.
		this.locked = true;
	}

	@Override
	public bedwarsz clone() {
		return new TntItem();
	}
}
