/*
 * Setting that extends the level setting with one string, read from the config under the same path
 * after the inherited values are loaded.
 */
package net.quadavan.bedwars._6._21;

import java.util.ArrayList;

import net.quadavan.bedwars._40.PacketUtil;

public class bedwarsp extends bedwarsz {
	
	protected String stringValue;
	
	@Override
	public void bedwars2(net.quadavan.bedwars._5.bedwarsz config, String path) {
		super.bedwars2(config, path);
		this.stringValue = config.getConfig().getString
				(path + PacketUtil.bedwars2(""));
	}
	
	@Override
	public net.quadavan.bedwars._6.bedwarsj clone() {
		bedwarsp setting = new bedwarsp();
		setting.name = this.name;
		setting.item = this.item.clone();
		setting.cost = this.cost;
		// A fresh list, so editing the copy's lore leaves the original's lore unchanged.
		setting.lore = new ArrayList<>(this.lore);
		setting.stringValue = this.stringValue;
		return setting;
	}
	
	public String bedwarsJ_2() {
		return this.stringValue;
	}

}
