/*
 * Level setting: the base upgrade setting plus an integer level, which the upgrades use as an
 * enchantment level or, minus one, as a potion amplifier.
 */
package net.quadavan.bedwars._6._21;

import java.util.ArrayList;

import net.quadavan.bedwars._40.bedwarsy;

public class bedwarsz extends net.quadavan.bedwars._6.bedwarsj {
	
	protected Integer level;
	
	public Integer getLevel() {
		return this.level;
	}
	
	@Override
	public void bedwars2(net.quadavan.bedwars._5.bedwarsz config, String path) {
		super.bedwars2(config, path);
		// Read after super so the inherited fields are in place first; absent keys give 0.
		this.level = config.getConfig().getInt(path + bedwarsy.bedwars2(""));
	}
	
	@Override
	public net.quadavan.bedwars._6.bedwarsj clone() {
		bedwarsz setting = new bedwarsz();
		setting.name = this.name;
		setting.item = this.item.clone();
		setting.cost = this.cost;
		setting.lore = new ArrayList<>(this.lore);
		setting.level = this.level;
		return setting;
	}

}
