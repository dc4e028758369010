package net.quadavan.bedwars._41;

import net.quadavan.bedwars._41._40.EffectItem;
import net.quadavan.bedwars._41._40.FireballItem;
import net.quadavan.bedwars._41._40.IronGolemItem;
import net.quadavan.bedwars._41._40.PlayerActionItem;
import net.quadavan.bedwars._41._40.TntItem;
import net.quadavan.bedwars._41._40._40.bedwarsg;
import net.quadavan.bedwars._41._40._40.bedwarsh;
import net.quadavan.bedwars._41._40._40.bedwarsj;
import net.quadavan.bedwars._41._40._40.bedwarsk;
import net.quadavan.bedwars._41._40._40.bedwarsp;
import net.quadavan.bedwars._41._40._40.bedwarsq;
import net.quadavan.bedwars._41._40._40.bedwarss;
import net.quadavan.bedwars._41._40._40.bedwarsv;
import net.quadavan.bedwars._41._40._40.bedwarsy;

import org.bukkit.entity.Player;

public class ItemSlot {
	public static ItemSlot tnt;

	public static ItemSlot effect;

	public static ItemSlot playerAction;

	public static ItemSlot ironGolem;

	public static ItemSlot fireball;
	private CustomItem prototype;
	public static ItemSlot slot6;
	public static ItemSlot slot9;
	public static ItemSlot slot4;
	public static ItemSlot slot7;
	public static ItemSlot slot2;
	public static ItemSlot slot3;
	public static ItemSlot slot5;
	public static ItemSlot slot1;
	public static ItemSlot slot8;

	public ItemSlot(CustomItem prototype) {
		this.prototype = prototype;
	}

	public void giveName(Player p, Integer slot, String name) {
		prototype.clone().giveName(p, slot, name);
	}

	public void give(Player p, Integer slot) {
		prototype.clone().give(p, slot);
	}

	public static void init() {
		effect = new ItemSlot(new EffectItem());
		playerAction = new ItemSlot(new PlayerActionItem());

		slot7 = new ItemSlot(new bedwarsg());

		slot2 = new ItemSlot(new bedwarsy());

		slot3 = new ItemSlot(new bedwarsk());

		slot6 = new ItemSlot(new bedwarss());

		slot4 = new ItemSlot(new bedwarsh());

		slot1 = new ItemSlot(new bedwarsv());
		slot8 = new ItemSlot(new bedwarsp());
		slot9 = new ItemSlot(new bedwarsj());
		slot5 = new ItemSlot(new bedwarsq());

		// items
		fireball = new ItemSlot(new FireballItem());

		tnt = new ItemSlot(new TntItem());
		ironGolem = new ItemSlot(new IronGolemItem());

	}

	// Decodes a string keyed by the calling method's and class's names.
	public static String decode(String str) {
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
