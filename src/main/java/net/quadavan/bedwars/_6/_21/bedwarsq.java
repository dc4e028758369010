/*
 * Setting that builds an item stack from a numeric material id and a data value in the config, on
 * top of the string and level values it inherits from its parent.
 */
package net.quadavan.bedwars._6._21;

import java.util.ArrayList;

import net.quadavan.bedwars._40.Range;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class bedwarsq extends bedwarsp {

	private ItemStack itemStack;

	@Override
	public net.quadavan.bedwars._6.bedwarsj clone() {
		bedwarsq setting = new bedwarsq();
		setting.name = this.name;
		setting.item = this.item.clone();
		setting.cost = this.cost;
		setting.lore = new ArrayList<>(this.lore);
		setting.level = this.level;
		setting.stringValue = this.stringValue;
		setting.itemStack = this.itemStack;
		return setting;
	}
	
	public ItemStack getItemStack() {
		return this.itemStack;
	}
	
	@Override
	public void bedwars2(net.quadavan.bedwars._5.bedwarsz config, String path) {
		super.bedwars2(config, path);
		FileConfiguration configuration = config.getConfig();
		// Both numbers come from getInt, so a missing key reads as 0.
		int id = configuration.getInt(path + Range.bedwars2(""));
		int data = configuration.getInt(path + net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""));
		// Material.getMaterial(int) gives null for an id with no material; the data value is
		// narrowed to a byte, so 300 becomes 44.
		this.itemStack = net.quadavan.bedwars._40.bedwarsp.createItem(null, Material.getMaterial(id), (byte) data, null);
	}

}
