/*
 * Sets up a buyable upgrade that improves a team's item spawner. bedwars2 builds one level entry
 * per config key, and those entries are kept in the inherited levels list. Each purchase moves the
 * team one entry closer to index 0 and then either raises the spawner bonus or adds a spawned
 * item. apply does nothing for this upgrade.
 */
package net.quadavan.bedwars._6._40;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.quadavan.bedwars.MaterialData;

import org.bukkit.entity.Player;

public class bedwarsv extends net.quadavan.bedwars._6.bedwarsz {
	
	@Override
	public void apply(net.quadavan.bedwars._11.bedwarsq team) {
		
	}

	@Override
	public List<net.quadavan.bedwars._6.bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz config, Set<String> keys, String path) {
		List<net.quadavan.bedwars._6.bedwarsj> entries = new ArrayList<net.quadavan.bedwars._6.bedwarsj>();
		// A level whose key exists under the SpawnItem suffix becomes an item entry, read from the
		// MaterialData suffix. Any other level becomes a bonus entry, read from the SpawnItem
		// suffix.
		for(String level: keys) {
			if (config.getConfig().contains(path + level + net.quadavan.bedwars._2.SpawnItem.bedwars2(""))) {
				net.quadavan.bedwars._6._21.bedwarsq setting = new net.quadavan.bedwars._6._21.bedwarsq();
				setting.bedwars2(config, path + level + MaterialData.bedwars2(""));
				entries.add(setting);
			}
			else {
				net.quadavan.bedwars._6._21.bedwarsp setting = new net.quadavan.bedwars._6._21.bedwarsp();
				setting.bedwars2(config, path + level + net.quadavan.bedwars._2.SpawnItem.bedwars2(""));
				entries.add(setting);
			}
		}
		return entries;
	}

	@Override
	public void onPurchase(Player player) {
		net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(player);
		int index;
		net.quadavan.bedwars._6.bedwarsj match = team.getUpgradeLevels().get(this);
		if (match == null) {
			index = -1;
		}
		else {
			index = levels.indexOf(match);
		}
		// Index 0 is the final level, so once it is reached further purchases do nothing. An entry
		// that is not in levels also gives -1 and starts again from the last entry.
		if (index <= 0 && index != -1) {
			return;
		}
		net.quadavan.bedwars._6.bedwarsj newEntry;
		// Levels are walked backwards: with 3 levels, successive purchases pick index 2, then 1,
		// then 0. An empty levels list makes get(-1) throw.
		if (index == -1) {
			newEntry = levels.get(levels.size() - 1);
		}
		else {
			newEntry = levels.get(index - 1);
		}
		// A plain bonus entry only changes the spawner's bonus. Every other entry is cast to the
		// item type, so any other entry class would throw here.
		if (newEntry instanceof net.quadavan.bedwars._6._21.bedwarsp
				&& !(newEntry instanceof net.quadavan.bedwars._6._21.bedwarsq)) {
			net.quadavan.bedwars._6._21.bedwarsp setting = (net.quadavan.bedwars._6._21.bedwarsp) newEntry;
			team.getItemSpawner().setBonus(setting.getLevel());
		}
		else {		
			net.quadavan.bedwars._6._21.bedwarsq setting = (net.quadavan.bedwars._6._21.bedwarsq) newEntry;
			team.getItemSpawner().addItem(new net.quadavan.bedwars._2.SpawnItem(setting.getItemStack(),
					setting.getLevel()));
		}
	}

}
