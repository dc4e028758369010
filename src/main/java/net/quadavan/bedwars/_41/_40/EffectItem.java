/*
 * Item whose name and material come from the team selector settings; any click with it opens a new
 * bedwarsh menu for the clicker.
 */
package net.quadavan.bedwars._41._40;

import net.quadavan.bedwars._9._40.bedwarsh;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars._41.ClickAction;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class EffectItem extends bedwarsz {
	@Override
	public bedwarsz clone() {
		return new EffectItem();
	}

	public EffectItem() {
		super(bedwarsu.getMessages().getTeamSelectorName(),
				Material.getMaterial(bedwarsu.getTeamConfig().getTeamSelectorMaterial()));
	}

	@Override
	public void bedwars2(Player p, ClickAction action) {
		bedwarsh m = new bedwarsh(p);
		m.open();
	}

}
