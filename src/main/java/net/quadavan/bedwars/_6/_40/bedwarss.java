/*
 * Protection upgrade for armor. apply and onPurchase both pick a level setting from the team's
 * current position in the level list. Each then puts Protection at that level on every armor piece
 * worn by each alive team member. A purchase enchants worn armor at once, and apply repeats the
 * same work whenever it is called. bedwars2 builds one level setting per configured key.
 */
package net.quadavan.bedwars._6._40;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class bedwarss extends net.quadavan.bedwars._6.bedwarsz {

	@Override
	public void apply(net.quadavan.bedwars._11.bedwarsq team) {
		net.quadavan.bedwars._6._21.bedwarsz actualSetting = (net.quadavan.bedwars._6._21.bedwarsz) team.getUpgradeLevels().get(this);
		// With three levels and index 1 stored, levels.get(0) supplies the Protection level; index
		// 0 adds nothing.
		int actual = (actualSetting == null ? -1 : this.levels.indexOf(actualSetting));
		
		// no current setting: use the last entry, otherwise the one before it
		if (actual > 0 || actual == -1) {
			net.quadavan.bedwars._6._21.bedwarsz setting = (net.quadavan.bedwars._6._21.bedwarsz) (actual == -1 ? this.levels.get
					(this.levels.size() - 1) : this.levels.get(actual - 1));
			
			for (Player player : team.getPlayers()) {
				if (!bedwarsu.getGame()
						.getAlivePlayers().contains(player)) {
					continue;
				}
				
				// getArmorContents holds null for empty armor slots, so only worn pieces are
				// enchanted.
				for (ItemStack item : player.getInventory().getArmorContents()) {
					if (item != null) {
						// Unsafe enchanting allows levels past the normal cap and overwrites any
						// existing Protection level, so running this again gives the same result.
						item.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, setting.getLevel());
					}
				}
			}
		}
	}

	@Override
	public void onPurchase(Player player) {
		net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(player);
		
		net.quadavan.bedwars._6._21.bedwarsz actualSetting = (net.quadavan.bedwars._6._21.bedwarsz) team.getUpgradeLevels().get(this);
		int actual = (actualSetting == null ? -1 : this.levels.indexOf(actualSetting));
		
		// The same choice as in apply: a missing or unknown setting uses the last entry, index 0
		// does nothing, and any other index uses the entry before it.
		if (actual > 0 || actual == -1) {
			net.quadavan.bedwars._6._21.bedwarsz setting = (net.quadavan.bedwars._6._21.bedwarsz) (actual == -1 ? this.levels.get
					(this.levels.size() - 1) : this.levels.get(actual - 1));
			
			for (Player p : team.getPlayers()) {
				if (!bedwarsu.getGame()
						.getAlivePlayers().contains(p)) {
					continue;
				}
				
				for (ItemStack item : p.getInventory().getArmorContents()) {
					if (item != null) {
						item.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, setting.getLevel());
					}
				}
			}
		}
	}

	@Override
	public List<net.quadavan.bedwars._6.bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz config, Set<String> set, String path) {
		List<net.quadavan.bedwars._6.bedwarsj> settings = new ArrayList<net.quadavan.bedwars._6.bedwarsj>();
		
		for (String level : set) {
			net.quadavan.bedwars._6._21.bedwarsz setting = new net.quadavan.bedwars._6._21.bedwarsz();
			// Each key gives one setting loaded from path + key + a suffix, in the set's iteration
			// order.
			setting.bedwars2(config, path + level + net.quadavan.bedwars._40.bedwarsp.bedwars2(""));
			settings.add(setting);
		}
		
		return settings;
	}

}
