/*
 * A Material.ANVIL setup item. A click of any ClickAction sends the player a prefixed message and
 * stores the player's current location through setLobbyLocation on the shared
 * bedwarsu.getLocations() object. It then pushes a renamed stack to everyone through updateForAll.
 * The constructor appends bedwarsz.unsetSuffix while getLobbyLocation() is null, and the click's
 * rename leaves that suffix out.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AnvilItem extends bedwarsz {

	@Override
	public void bedwars2(Player p, net.quadavan.bedwars._41.ClickAction type) {
		final net.quadavan.bedwars._5._40.bedwarsk game = bedwarsu.getLocations();

		p.sendMessage(bedwarsu.getPrefix() + ChatColor.GREEN + net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
		game.setLobbyLocation(p.getLocation());
		ItemStack b = createStack();
		ItemMeta meta = b.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
		b.setItemMeta(meta);
		updateForAll(b);

	}

	@Override
	public bedwarsz clone() {
		return new AnvilItem();
	}

	public AnvilItem() {
		super(ChatColor.GREEN + net.quadavan.bedwars._41.bedwarsj.bedwars2("") + (bedwarsu.getLocations().getLobbyLocation() == null ? bedwarsz.unsetSuffix : ""), Material.ANVIL);
	}
}
