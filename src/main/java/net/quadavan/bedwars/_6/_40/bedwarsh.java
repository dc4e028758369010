/*
 * Upgrade that slows enemies near a team's bed. Each configured level becomes a radius setting.
 * apply finds the team's current entry in the level list, picks a setting from that position, and
 * gives mining fatigue to alive players of other teams inside that setting's radius of the bed.
 * Buying it has no immediate effect, so the effect appears only when apply runs.
 */
package net.quadavan.bedwars._6._40;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.quadavan.bedwars._21.bedwarsy;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class bedwarsh extends net.quadavan.bedwars._6.bedwarsz {
	
	@Override
	public List<net.quadavan.bedwars._6.bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz config, Set<String> set, String path) {
		List<net.quadavan.bedwars._6.bedwarsj> settings = new ArrayList<net.quadavan.bedwars._6.bedwarsj>();
		
		for (String level : set) {
			net.quadavan.bedwars._6._21.bedwarsj setting = new net.quadavan.bedwars._6._21.bedwarsj();
			setting.bedwars2(config, path + level + bedwarsy.bedwars2(""));
			settings.add(setting);
		}
		
		return settings;
	}

	@Override
	public void apply(net.quadavan.bedwars._11.bedwarsq team) {
		bedwarsm manager = bedwarsu.getGame();
		
		net.quadavan.bedwars._6._21.bedwarsj actualSetting = (net.quadavan.bedwars._6._21.bedwarsj) team.getUpgradeLevels().get(this);
		// indexOf also returns -1 when the stored setting is not in the list, so that case takes
		// the same path as having none; index 0 applies nothing.
		int actual = (actualSetting == null ? -1 : this.levels.indexOf(actualSetting));
		
		// no current setting: use the last entry, otherwise the one before it
		if (actual > 0 || actual == -1) {
			net.quadavan.bedwars._6._21.bedwarsj setting = (net.quadavan.bedwars._6._21.bedwarsj) (actual == -1 ? this.levels.get
					(this.levels.size() - 1) : this.levels.get(actual - 1));
			
			for (Player player : manager.getAlivePlayers()) {
				if (team.getPlayers().contains(player)) continue;
				
				// Players who already have mining fatigue are left as they are.
				if (player.hasPotionEffect(PotionEffectType.SLOW_DIGGING)) continue;
				
				// 60 ticks is three seconds; the amplifier is level - 1, so level 2 gives
				// amplifier 1, which is Mining Fatigue II.
				if (player.getLocation().distance(team.getBedLocation()) <= 
						setting.getRadius()) player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 60, setting.getLevel() - 1));
			}
		}
	}

	@Override
	public void onPurchase(Player player) {
		// No effects :)
	}

}
