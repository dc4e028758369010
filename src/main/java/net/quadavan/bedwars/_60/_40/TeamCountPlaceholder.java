package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.bedwarsd;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class TeamCountPlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replace(getName(), bedwarsu.bedwars2_9().bedwarsg().size() + "");
	}

	public TeamCountPlaceholder() {
		super(bedwarsd.bedwars2(""), GameState.bedwarsu, GameState.bedwarsk);
	}
}
