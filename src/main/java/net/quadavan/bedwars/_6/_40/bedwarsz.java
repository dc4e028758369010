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
	public void bedwars2(net.quadavan.bedwars._11.bedwarsq g) {
		bedwarsm i = bedwarsu.bedwars2_9();
		net.quadavan.bedwars._6._21.bedwarsz match = (net.quadavan.bedwars._6._21.bedwarsz) g.bedwars2().get(this);
		int index;
		if (match == null) {
			index = -1;
		}
		else {
			index = bedwarsu_2.indexOf(match);
		}
		if (index <= 0 && index != -1) {
			return;
		}
		net.quadavan.bedwars._6.bedwarsj entry;
		if (index == -1) {
			entry = bedwarsu_2.get(bedwarsu_2.size() - 1);
		}
		else {
			entry = bedwarsu_2.get(index - 1);
		}
		net.quadavan.bedwars._6._21.bedwarsz bEntry = (net.quadavan.bedwars._6._21.bedwarsz) entry;
	
		Boolean seeds = false;
		for(Player p: i.bedwarsH()) {
			// Ignore the group's own players
			if (g.bedwars2_12().contains(p)) continue;
			// Ignore already blinded
			if (p.hasPotionEffect(PotionEffectType.BLINDNESS)) continue;
			if (p.getLocation().distance(g.bedwarsJ_3()) <= 8) {
				PotionEffect ef = new PotionEffect(PotionEffectType.BLINDNESS, bEntry.bedwarsJ() * 20, 0);
				p.addPotionEffect(ef);		
				seeds = true;
				break;
			}
		}
		// Show the title to the group's players
		if (seeds) {
			TitleHandler h = bedwarsu.bedwars2_17().bedwars2_9();
			net.quadavan.bedwars._5._40.bedwarsh titles = bedwarsu.bedwars2_3();
			for (Player p: g.bedwars2_12()) {
				h.bedwars2(p, titles.bedwarsV(), titles.bedwarsX());
			}
			g.bedwars2().put(this, bedwarsu_2.get(0));
		}
	}
	
	@Override
	public void bedwars2_3(Player p) {
		
	}

	@Override
	public List<net.quadavan.bedwars._6.bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz file, Set<String> keys, String t) {
		List<net.quadavan.bedwars._6.bedwarsj> entries = new ArrayList<net.quadavan.bedwars._6.bedwarsj>();
		for(String s: keys) {
			net.quadavan.bedwars._6._21.bedwarsz e = new net.quadavan.bedwars._6._21.bedwarsz();
			e.bedwars2(file, t + s + net.quadavan.bedwars._70.bedwarsz.bedwars2(""));
			entries.add(e);
		}
		return entries;
	}

}
