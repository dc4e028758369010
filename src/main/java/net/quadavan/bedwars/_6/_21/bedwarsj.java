package net.quadavan.bedwars._6._21;

import java.util.ArrayList;

import net.quadavan.bedwars.bedwarsd;

public class bedwarsj extends bedwarsz {
	
	private Integer intValue;

	@Override
	public net.quadavan.bedwars._6.bedwarsj clone() {
		bedwarsj setting = new bedwarsj();
		setting.bedwarsu = this.bedwarsu;
		setting.bedwarsk = this.bedwarsk.clone();
		setting.bedwars2 = this.bedwars2;
		setting.bedwarsa = new ArrayList<>(this.bedwarsa);
		setting.level = this.level;
		setting.intValue = this.intValue;
		return setting;
	}
	
	public Integer bedwarsF() {
		return this.intValue;
	}
	
	@Override
	public void bedwars2(net.quadavan.bedwars._5.bedwarsz config, String path) {
		super.bedwars2(config, path);
		this.intValue = config.getConfig().getInt(path + bedwarsd.bedwars2(""));
	}

}
