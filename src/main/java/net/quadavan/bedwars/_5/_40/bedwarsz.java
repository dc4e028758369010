package net.quadavan.bedwars._5._40;

import java.util.HashMap;
import java.util.Map;

import net.quadavan.bedwars._40.bedwarsg;

public class bedwarsz extends net.quadavan.bedwars._5.bedwarsz {

	private Map<String, net.quadavan.bedwars._6.bedwarsz> modules;

	public bedwarsz() {
		super(bedwarsf$1.bedwarsk, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), Boolean.valueOf(true));
		this.modules = new HashMap<>();
	}

	@Override
	public void bedwars2_3() {
		net.quadavan.bedwars._6._40.bedwarsv configModule = new net.quadavan.bedwars._6._40.bedwarsv();
		configModule.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		net.quadavan.bedwars._6._40.bedwarss arenaModule = new net.quadavan.bedwars._6._40.bedwarss();
		arenaModule.bedwars2(this, bedwarsg.bedwars2(""));

		net.quadavan.bedwars._6._40.bedwarsq gameModule = new net.quadavan.bedwars._6._40.bedwarsq();
		gameModule.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		net.quadavan.bedwars._6._40.bedwarsj spawnerModule = new net.quadavan.bedwars._6._40.bedwarsj();
		spawnerModule.bedwars2(this, bedwarsg.bedwars2(""));

		net.quadavan.bedwars._6._40.bedwarsz signModule = new net.quadavan.bedwars._6._40.bedwarsz();
		signModule.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		net.quadavan.bedwars._6._40.bedwarsh itemModule = new net.quadavan.bedwars._6._40.bedwarsh();
		itemModule.bedwars2(this, bedwarsg.bedwars2(""));

		net.quadavan.bedwars._6._40.bedwarsp playerModule = new net.quadavan.bedwars._6._40.bedwarsp();
		playerModule.bedwars2(this, net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""));

		this.modules.put(bedwarsg.bedwars2(""), playerModule);
		this.modules.put(net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), itemModule);
		this.modules.put(bedwarsg.bedwars2(""), signModule);
		this.modules.put(net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), spawnerModule);
		this.modules.put(bedwarsg.bedwars2(""), gameModule);
		this.modules.put(net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), arenaModule);
		this.modules.put(bedwarsg.bedwars2(""), configModule);
	}

	@Override
	public void bedwarsJ() {
	}

	public Map<String, net.quadavan.bedwars._6.bedwarsz> bedwars2_4() {
		return this.modules;
	}
}
