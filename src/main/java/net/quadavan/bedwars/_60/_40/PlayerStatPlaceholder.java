package net.quadavan.bedwars._60._40;

import net.quadavan.bedwars.bedwarsw;

import org.bukkit.entity.Player;

import net.quadavan.bedwars._60.Placeholder;
import net.quadavan.bedwars._60.bedwarsj;

public class PlayerStatPlaceholder extends Placeholder {
	@Override
	public String resolve(Player player, bedwarsj board, String string) {
		return string.replace(getName(), bedwarsw.bedwars2(player).bedwarsJ() + "");
	}

	public PlayerStatPlaceholder() {
		super(net.quadavan.bedwars._2.bedwarss.bedwars2(""), GameState.bedwarsa, GameState.bedwarsp);
	}
}
