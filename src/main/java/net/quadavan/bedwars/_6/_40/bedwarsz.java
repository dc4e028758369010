/*
 * Runs a bed trap for a team. When apply runs, the first living enemy within 8 blocks of the
 * team's bed is blinded and the team is shown the trap title. The trap is then reset to
 * levels.get(0), which makes later apply calls stop early. Levels are read from config, one entry
 * per key, and buying the upgrade does nothing by itself here.
 */
package net.quadavan.bedwars._6._40;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class bedwarsz extends net.quadavan.bedwars._6.bedwarsz {

	@Override
	public void apply(net.quadavan.bedwars._11.bedwarsq team) {
		bedwarsm manager = bedwarsu.getGame();
		net.quadavan.bedwars._6._21.bedwarsz match = (net.quadavan.bedwars._6._21.bedwarsz) team.getUpgradeLevels().get(this);
		int index;
		if (match == null) {
			index = -1;
		}
		else {
			index = levels.indexOf(match);
		}
		// Index 0 is the state stored after the trap fires, so the trap stays inactive until the
		// team's stored level for it changes.
		if (index <= 0 && index != -1) {
			return;
		}
		net.quadavan.bedwars._6.bedwarsj entry;
		if (index == -1) {
			entry = levels.get(levels.size() - 1);
		}
		else {
			entry = levels.get(index - 1);
		}
		net.quadavan.bedwars._6._21.bedwarsz bEntry = (net.quadavan.bedwars._6._21.bedwarsz) entry;
	
		Boolean triggered = false;
		for(Player player: manager.getAlivePlayers()) {
			// Ignore the group's own players
			if (team.getPlayers().contains(player)) continue;
			// Ignore already blinded
			if (player.hasPotionEffect(PotionEffectType.BLINDNESS)) continue;
			if (player.getLocation().distance(team.getBedLocation()) <= 8) {
				// The duration is the level in seconds, converted to ticks: level 5 gives 100
				// ticks. Amplifier 0 is the lowest blindness strength.
				PotionEffect effect = new PotionEffect(PotionEffectType.BLINDNESS, bEntry.getLevel() * 20, 0);
				player.addPotionEffect(effect);		
				triggered = true;
				// Only one intruder is blinded per call, because the loop stops at the first
				// match.
				break;
			}
		}
		// Show the title to the group's players
		if (triggered) {
			TitleHandler handler = bedwarsu.getNmsHandler().getTitleHandler();
			net.quadavan.bedwars._5._40.bedwarsh titles = bedwarsu.getMessages();
			for (Player player: team.getPlayers()) {
				handler.sendTitle(player, titles.getTrapTitle(), titles.getTrapSubtitle());
			}
			// Storing entry 0 disarms the trap: the next apply finds index 0 and returns.
			team.getUpgradeLevels().put(this, levels.get(0));
		}
	}
	
	@Override
	public void onPurchase(Player player) {
		
	}

	@Override
	public List<net.quadavan.bedwars._6.bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz config, Set<String> keys, String path) {
		List<net.quadavan.bedwars._6.bedwarsj> entries = new ArrayList<net.quadavan.bedwars._6.bedwarsj>();
		for(String level: keys) {
			net.quadavan.bedwars._6._21.bedwarsz setting = new net.quadavan.bedwars._6._21.bedwarsz();
			setting.bedwars2(config, path + level + net.quadavan.bedwars._70.ConfigException.bedwars2(""));
			entries.add(setting);
		}
		return entries;
	}

}
