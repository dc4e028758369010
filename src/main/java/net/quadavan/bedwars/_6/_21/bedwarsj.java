/*
 * Level setting that adds a radius, read from the config after the inherited fields; the bed-area
 * fatigue upgrade compares player distance from a bed against it.
 */
package net.quadavan.bedwars._6._21;

import java.util.ArrayList;

import net.quadavan.bedwars.MaterialData;

public class bedwarsj extends bedwarsz {
	
	private Integer radius;

	@Override
	public net.quadavan.bedwars._6.bedwarsj clone() {
		bedwarsj setting = new bedwarsj();
		setting.name = this.name;
		setting.item = this.item.clone();
		setting.cost = this.cost;
		setting.lore = new ArrayList<>(this.lore);
		setting.level = this.level;
		setting.radius = this.radius;
		return setting;
	}
	
	public Integer getRadius() {
		return this.radius;
	}
	
	@Override
	public void bedwars2(net.quadavan.bedwars._5.bedwarsz config, String path) {
		super.bedwars2(config, path);
		// Runs after super, so the inherited values are loaded first; a missing key makes getInt
		// return 0.
		this.radius = config.getConfig().getInt(path + MaterialData.bedwars2(""));
	}

}
