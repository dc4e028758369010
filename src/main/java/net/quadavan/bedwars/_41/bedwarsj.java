package net.quadavan.bedwars._41;

import net.quadavan.bedwars._41._40.EffectItem;
import net.quadavan.bedwars._41._40.FireballItem;
import net.quadavan.bedwars._41._40.IronGolemItem;
import net.quadavan.bedwars._41._40.PlayerActionItem;
import net.quadavan.bedwars._41._40.TntItem;
import net.quadavan.bedwars._41._40._40.AnvilItem;
import net.quadavan.bedwars._41._40._40.ArrowItem;
import net.quadavan.bedwars._41._40._40.BeaconItem;
import net.quadavan.bedwars._41._40._40.BedItem;
import net.quadavan.bedwars._41._40._40.EggItem;
import net.quadavan.bedwars._41._40._40.FurnaceItem;
import net.quadavan.bedwars._41._40._40.GoldIngotItem;
import net.quadavan.bedwars._41._40._40.NametagItem;
import net.quadavan.bedwars._41._40._40.TeamSelectItem;

import org.bukkit.entity.Player;

public class bedwarsj {
	public static bedwarsj bedwarsa;

	public static bedwarsj bedwarsf;

	public static bedwarsj bedwarsq;

	public static bedwarsj bedwarse;

	public static bedwarsj bedwarsm;
	private bedwarsz prototype;
	public static bedwarsj bedwarsb;
	public static bedwarsj bedwarss;
	public static bedwarsj bedwarsu;
	public static bedwarsj bedwarsy;
	public static bedwarsj bedwarsi;
	public static bedwarsj bedwars2;
	public static bedwarsj bedwarst;
	public static bedwarsj bedwarsp;
	public static bedwarsj bedwarsh;

	public bedwarsj(bedwarsz prototype) {
		this.prototype = prototype;
	}

	public void bedwars2(Player p, Integer slot, String name) {
		prototype.clone().giveName(p, slot, name);
	}

	public void bedwars2(Player p, Integer slot) {
		prototype.clone().give(p, slot);
	}

	public static void init() {
		bedwarsf = new bedwarsj(new EffectItem());
		bedwarsq = new bedwarsj(new PlayerActionItem());

		bedwarsy = new bedwarsj(new EggItem());

		bedwarsi = new bedwarsj(new BedItem());

		bedwars2 = new bedwarsj(new NametagItem());

		bedwarsb = new bedwarsj(new GoldIngotItem());

		bedwarsu = new bedwarsj(new AnvilItem());

		bedwarsp = new bedwarsj(new TeamSelectItem());
		bedwarsh = new bedwarsj(new FurnaceItem());
		bedwarss = new bedwarsj(new BeaconItem());
		bedwarst = new bedwarsj(new ArrowItem());

		// items
		bedwarsm = new bedwarsj(new FireballItem());

		bedwarsa = new bedwarsj(new TntItem());
		bedwarse = new bedwarsj(new IronGolemItem());

	}

	// Decodes a string keyed by the calling method's and class's names.
	public static String bedwars2(String str) {
		StackTraceElement[] st = new RuntimeException().getStackTrace();
		StringBuffer sb = new StringBuffer(st[1].getClassName());
		String k = sb.insert(0, st[1].getMethodName()).toString();
		char[] ekey = k.toCharArray();
		int h = ekey.length - 1;
		int dex = 41, szdat = 55, codedarray[] = new int[str.length()],
				reeordKey = h;
		for (int pos = str.length() - 1; pos >= 0;) {
			int currchar = (int) str.charAt(pos) ^ (int) ekey[h];
			codedarray[pos--] = (char) (currchar ^ szdat);
			if (pos < 0) {
				break;
			}
			currchar = (int) str.charAt(pos) ^ (int) ekey[h];
			codedarray[pos--] = (char) (currchar ^ dex);
			h = (h > 0 ? --h : reeordKey);
		}
		return new String(codedarray, 0, codedarray.length);
	}

}
