package net.quadavan.bedwars._41._40;

import net.quadavan.bedwars._9._40.bedwarsh;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._41.CustomItem;
import net.quadavan.bedwars._41.bedwarsq;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class EffectItem extends CustomItem {
	@Override
	public CustomItem clone() {
		return new EffectItem();
	}

	public EffectItem() {
		super(bedwarsu.bedwars2_3().bedwarsL(),
				Material.getMaterial(bedwarsu.bedwars2_6().bedwarsL()));
	}

	@Override
	public void onUse(Player p, bedwarsq action) {
		bedwarsh m = new bedwarsh(p);
		m.bedwars2();
	}

}
