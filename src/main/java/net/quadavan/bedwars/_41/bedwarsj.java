/*
 * Keeps one prototype per custom item kind in static fields and hands out copies of it. init wraps
 * a new item instance for each field. give and giveName clone the prototype and give the clone, so
 * every handout gets its own stack while sharing the prototype's id. All static fields stay null
 * until init is called.
 */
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
	public static bedwarsj tnt;

	public static bedwarsj effect;

	public static bedwarsj playerAction;

	public static bedwarsj ironGolem;

	public static bedwarsj fireball;
	private bedwarsz prototype;
	public static bedwarsj slot6;
	public static bedwarsj slot9;
	public static bedwarsj slot4;
	public static bedwarsj slot7;
	public static bedwarsj slot2;
	public static bedwarsj slot3;
	public static bedwarsj slot5;
	public static bedwarsj slot1;
	public static bedwarsj slot8;

	/**
	 * The wrapped item is used only as a source for clones and is never given directly.
	 */
	public bedwarsj(bedwarsz prototype) {
		this.prototype = prototype;
	}

	public void giveName(Player p, Integer slot, String name) {
		// Cloning first keeps the new display name off the prototype, because the item's own
		// giveName writes the name into its stack.
		prototype.clone().giveName(p, slot, name);
	}

	public void give(Player p, Integer slot) {
		prototype.clone().give(p, slot);
	}

	/**
	 * Each item constructor takes the next id from the item base's counter, so ids follow this
	 * construction order. Calling init again replaces every field with wrappers around new items
	 * that have new ids.
	 */
	public static void init() {
		effect = new bedwarsj(new EffectItem());
		playerAction = new bedwarsj(new PlayerActionItem());

		slot7 = new bedwarsj(new EggItem());

		slot2 = new bedwarsj(new BedItem());

		slot3 = new bedwarsj(new NametagItem());

		slot6 = new bedwarsj(new GoldIngotItem());

		slot4 = new bedwarsj(new AnvilItem());

		slot1 = new bedwarsj(new TeamSelectItem());
		slot8 = new bedwarsj(new FurnaceItem());
		slot9 = new bedwarsj(new BeaconItem());
		slot5 = new bedwarsj(new ArrowItem());

		// items
		fireball = new bedwarsj(new FireballItem());

		tnt = new bedwarsj(new TntItem());
		ironGolem = new bedwarsj(new IronGolemItem());

	}

	// Decodes a string keyed by the calling method's and class's names.
	public static String bedwars2(String str) {
		// The key is the caller's method name followed by its class name. Working back from the
		// end in pairs, the later character is XORed with szdat and the earlier with dex, both
		// using the same key character. The key index then steps back and wraps to the end.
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
