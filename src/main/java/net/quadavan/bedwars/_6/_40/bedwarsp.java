/*
 * Regeneration upgrade. apply picks a level setting from the team's current position in the level
 * list and gives alive team members within 16 blocks of their bed a short regeneration effect.
 * bedwars2 builds one level setting per configured key, and buying does nothing by itself.
 */
package net.quadavan.bedwars._6._40;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class bedwarsp extends net.quadavan.bedwars._6.bedwarsz {

	@Override
	public void apply(net.quadavan.bedwars._11.bedwarsq team) {
		bedwarsm manager = bedwarsu.getGame();
		
		net.quadavan.bedwars._6._21.bedwarsz actualSetting = (net.quadavan.bedwars._6._21.bedwarsz) team.getUpgradeLevels().get(this);
		// -1 covers both cases: no setting is stored, or the stored one is absent from the list;
		// index 0 gives no effect.
		int actual = (actualSetting == null ? -1 : this.levels.indexOf(actualSetting));
		
		// no current setting: use the last entry, otherwise the one before it
		if (actual > 0 || actual == -1) {
			net.quadavan.bedwars._6._21.bedwarsz setting = (net.quadavan.bedwars._6._21.bedwarsz) (actual == -1 ? this.levels.get(this.levels.size() - 1) 
					: this.levels.get(actual - 1));
			
			for (Player player : team.getPlayers()) {
				// Players who already have regeneration are left as they are.
				if (player.hasPotionEffect(PotionEffectType.REGENERATION)) {
					continue;
				}
				if (!manager.getAlivePlayers().contains(player)) {
					continue;
				}
				// The radius is fixed here at 16 blocks, not read from the setting; the effect
				// lasts 60 ticks (three seconds) at amplifier level - 1.
				if (player.getLocation().distance(team.getBedLocation()) <= 16)
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,
							60, setting.getLevel() - 1));
			}
		}
	}

	@Override
	public List<net.quadavan.bedwars._6.bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz config, Set<String> set, String path) {
		List<net.quadavan.bedwars._6.bedwarsj> regenerationSettings = new ArrayList<net.quadavan.bedwars._6.bedwarsj>();
		// Each key in the set yields one setting, read from path + key + a suffix; the list
		// follows the set's iteration order.
		for (String level : set) {
			net.quadavan.bedwars._6._21.bedwarsz setting = new net.quadavan.bedwars._6._21.bedwarsz();
			setting.bedwars2(config, path + level + net.quadavan.bedwars._51._40.bedwarsz.bedwars2(""));
			regenerationSettings.add(setting);
		}
		return regenerationSettings;
	}

	@Override
	public void onPurchase(Player player) { }

}
