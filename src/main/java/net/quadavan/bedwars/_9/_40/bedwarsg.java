/*
 * Upgrade menu of 27 slots that is not rebuilt by MenuUpdateTask. Filling it puts one button per
 * upgrade in the team's upgrade map, at the configured slot minus one, showing the level on offer
 * (or the maxed look when that level is null); a click goes to UpgradeClickHandler for that
 * upgrade.
 */
package net.quadavan.bedwars._9._40;

import net.quadavan.bedwars._6.bedwarsz;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class bedwarsg extends net.quadavan.bedwars._9.Menu {
    public bedwarsg(Player player) {
        super(ChatColor.YELLOW + "" + ChatColor.BOLD + net.quadavan.bedwars._60.bedwarsj.bedwars2_4(""), 27, player, false);
    }

    @Override
    public void bedwarsJ() {
        net.quadavan.bedwars._11.bedwarsq game = net.quadavan.bedwars._11.bedwarsq.getTeam(this.player);
        for (bedwarsz upgrade : game.getUpgradeLevels().keySet()) {
            // Configured slots count from 1, so slot 1 lands in inventory index 0.
            this.setButton(upgrade.getSlot() - 1, new net.quadavan.bedwars._9.MenuButton(upgrade.createItem(game.getUpgradeLevels().get(upgrade)), new UpgradeClickHandler(this, upgrade)));
        } 
    }
}
