/*
 * Consumable fireball item: using it launches a fireball with explosion yield 2 from the player,
 * then removes the stack from their inventory.
 */
package net.quadavan.bedwars._41._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars._41.ClickAction;

import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;

public class FireballItem extends bedwarsz {
	@Override
	public bedwarsz clone() {
		return new FireballItem();
	}

	public FireballItem() {
		super(null, Material.FIREBALL);
		// Locked, so inventory clicks leave it alone.
		this.locked = true;
	}

	@Override
	public void bedwars2(Player p, ClickAction action) {
		Fireball ball = p.launchProjectile(Fireball.class);
		ball.setYield(2);
		p.getInventory().removeItem(stack);
		p.updateInventory();
	}

}
