/*
 * Builds the upgrade catalogue for teams. bedwars2_3 creates seven upgrade objects from
 * net.quadavan.bedwars._6._40, passing each one this holder and a key string through its bedwars2
 * method. It then stores all seven in the upgrades map under key strings, typed as their common
 * _6.bedwarsz base. The constructor creates the map, each load adds to it in place, and
 * getUpgrades exposes that same live map.
 */
package net.quadavan.bedwars._5._40;

import java.util.HashMap;
import java.util.Map;

import net.quadavan.bedwars._40.Range;

public class bedwarsz extends net.quadavan.bedwars._5.bedwarsz {

	private Map<String, net.quadavan.bedwars._6.bedwarsz> upgrades;

	public bedwarsz() {
		// The third base-constructor argument is true here, unlike the other settings holders in
		// this package.
		super(ConfigOwner.bedwarsk, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), true);
		// The map is created only after super returns, so it does not exist while the base
		// constructor is still running.
		this.upgrades = new HashMap<>();
	}

	@Override
	public void bedwars2_3() {
		net.quadavan.bedwars._6._40.bedwarsv forge = new net.quadavan.bedwars._6._40.bedwarsv();
		forge.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		net.quadavan.bedwars._6._40.bedwarss protection = new net.quadavan.bedwars._6._40.bedwarss();
		protection.bedwars2(this, Range.bedwars2(""));

		net.quadavan.bedwars._6._40.bedwarsq haste = new net.quadavan.bedwars._6._40.bedwarsq();
		haste.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		net.quadavan.bedwars._6._40.bedwarsj sharpness = new net.quadavan.bedwars._6._40.bedwarsj();
		sharpness.bedwars2(this, Range.bedwars2(""));

		net.quadavan.bedwars._6._40.bedwarsz blindnessTrap = new net.quadavan.bedwars._6._40.bedwarsz();
		blindnessTrap.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		net.quadavan.bedwars._6._40.bedwarsh fatigueTrap = new net.quadavan.bedwars._6._40.bedwarsh();
		fatigueTrap.bedwars2(this, Range.bedwars2(""));

		net.quadavan.bedwars._6._40.bedwarsp healPool = new net.quadavan.bedwars._6._40.bedwarsp();
		healPool.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		// Map.put replaces any earlier value under an equal key. The map ends with one entry per
		// distinct key string, holding whichever object was put last under it.
		this.upgrades.put(Range.bedwars2(""), healPool);
		this.upgrades.put(net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), fatigueTrap);
		this.upgrades.put(Range.bedwars2(""), blindnessTrap);
		this.upgrades.put(net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), sharpness);
		this.upgrades.put(Range.bedwars2(""), haste);
		this.upgrades.put(net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), protection);
		this.upgrades.put(Range.bedwars2(""), forge);
	}

	@Override
	public void bedwarsJ() {
	}

	/**
	 * This returns the live map, not a copy, so changes made by callers alter this holder's state.
	 */
	public Map<String, net.quadavan.bedwars._6.bedwarsz> getUpgrades() {
		return this.upgrades;
	}
}
