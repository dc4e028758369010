package net.quadavan.bedwars._6._40;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.quadavan.bedwars.bedwarsd;

import org.bukkit.entity.Player;

public class bedwarsv extends net.quadavan.bedwars._6.bedwarsz {
	
	@Override
	public void bedwars2(net.quadavan.bedwars._11.bedwarsq g) {
		
	}

	@Override
	public List<net.quadavan.bedwars._6.bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz file, Set<String> keys, String t) {
		List<net.quadavan.bedwars._6.bedwarsj> entries = new ArrayList<net.quadavan.bedwars._6.bedwarsj>();
		for(String s: keys) {
			if (file.getConfig().contains(t + s + net.quadavan.bedwars._2.bedwarss.bedwars2(""))) {
				net.quadavan.bedwars._6._21.bedwarsq e = new net.quadavan.bedwars._6._21.bedwarsq();
				e.bedwars2(file, t + s + bedwarsd.bedwars2(""));
				entries.add(e);
			}
			else {
				net.quadavan.bedwars._6._21.bedwarsp e = new net.quadavan.bedwars._6._21.bedwarsp();
				e.bedwars2(file, t + s + net.quadavan.bedwars._2.bedwarss.bedwars2(""));
				entries.add(e);
			}
		}
		return entries;
	}

	@Override
	public void bedwars2_3(Player p) {
		net.quadavan.bedwars._11.bedwarsq g = net.quadavan.bedwars._11.bedwarsq.bedwars2(p);
		int index;
		net.quadavan.bedwars._6.bedwarsj match = g.bedwars2().get(this);
		if (match == null) {
			index = -1;
		}
		else {
			index = bedwarsu_2.indexOf(match);
		}
		if (index <= 0 && index != -1) {
			return;
		}
		net.quadavan.bedwars._6.bedwarsj newEntry;
		if (index == -1) {
			newEntry = bedwarsu_2.get(bedwarsu_2.size() - 1);
		}
		else {
			newEntry = bedwarsu_2.get(index - 1);
		}
		if (newEntry instanceof net.quadavan.bedwars._6._21.bedwarsp
				&& !(newEntry instanceof net.quadavan.bedwars._6._21.bedwarsq)) {
			net.quadavan.bedwars._6._21.bedwarsp m = (net.quadavan.bedwars._6._21.bedwarsp) newEntry;
			g.bedwars2_4().bedwars2(m.bedwarsJ());
		}
		else {		
			net.quadavan.bedwars._6._21.bedwarsq m = (net.quadavan.bedwars._6._21.bedwarsq) newEntry;
			g.bedwars2_4().bedwars2(new net.quadavan.bedwars._2.bedwarss(m.getItemStack(),
					((net.quadavan.bedwars._6._21.bedwarsz) m).bedwarsJ()));
		}
	}

}
