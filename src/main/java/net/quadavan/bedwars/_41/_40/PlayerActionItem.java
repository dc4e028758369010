/*
 * Item named and typed from the leave-item settings; any click with it passes the player to the
 * game's sendToHub.
 */
package net.quadavan.bedwars._41._40;

import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars._41.ClickAction;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerActionItem extends bedwarsz {
	@Override
	public bedwarsz clone() {
		return new PlayerActionItem();
	}

	public PlayerActionItem() {
		super(bedwarsu.getMessages().getLeaveItemName(),
				Material.getMaterial(bedwarsu.getSettings().getLeaveItemMaterial()));
	}

	@Override
	public void bedwars2(Player p, ClickAction action) {
		bedwarsu.getGame().sendToHub(p);
	}

}
