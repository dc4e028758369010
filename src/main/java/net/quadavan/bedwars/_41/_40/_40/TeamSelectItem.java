/*
 * Lets a player pick a team and store a location for it through one clickable item. One click
 * action moves to the next team and relabels the item; any other action saves the player's current
 * location under the shown team's colour. The item's name shows the team's name, plus a suffix
 * while that team has no saved location.
 */
package net.quadavan.bedwars._41._40._40;

import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeamSelectItem extends bedwarsz {
   private static final String PREFIX = "" + ChatColor.GREEN + net.quadavan.bedwars._30.bedwarsz.bedwars2("");
   /**
    * Position in the team list of the team the item shows now; both click branches read it.
    */
   Integer index = 0;

   @Override
   public void bedwars2(Player p, net.quadavan.bedwars._41.ClickAction action) {
      net.quadavan.bedwars._5._40.bedwarsk game = bedwarsu.getLocations();
      // Fetched before the index moves, so the else branch uses the team that was shown when the
      // player clicked.
      net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeams().get(this.index);
      if (action == net.quadavan.bedwars._41.ClickAction.bedwars2) {
         // Cycle to the next team, wrapping around at the end
         this.index = (this.index + 1) % net.quadavan.bedwars._11.bedwarsq.getTeamCount();
         net.quadavan.bedwars._11.bedwarsq nextTeam = net.quadavan.bedwars._11.bedwarsq.getTeams().get(this.index);
         ItemStack i;
         ItemMeta meta = (i = this.createStack()).getItemMeta();
         meta.setDisplayName(PREFIX + nextTeam.getName() + getStatusSuffix(nextTeam));
         i.setItemMeta(meta);
         this.updateForAll(i);
      } else {
         p.sendMessage(bedwarsu.getPrefix() + "" + ChatColor.GREEN + net.quadavan.bedwars._40.Fireworks.bedwars2("") + team.getName());
         // Replaces any earlier location for this colour, which also ends the unset suffix for
         // this team.
         game.getTeamItemSpawners().put(team.getColor(), p.getLocation());
         ItemStack i;
         ItemMeta meta = (i = this.createStack()).getItemMeta();
         meta.setDisplayName(PREFIX + team.getName());
         i.setItemMeta(meta);
         this.updateForAll(i);
      }

   }

   @Override
   public bedwarsz clone() {
      // The new item starts again at index 0 and does not copy the current index.
      return new TeamSelectItem();
   }

   public TeamSelectItem() {
      // Needs at least one team, because the first team's name and status form the starting label.
      super(PREFIX + net.quadavan.bedwars._11.bedwarsq.getTeams().get(0).getName() + getStatusSuffix(net.quadavan.bedwars._11.bedwarsq.getTeams().get(0)), Material.DISPENSER, "" + ChatColor.GOLD + net.quadavan.bedwars._30.bedwarsz.bedwars2(""), ChatColor.GOLD + "" + net.quadavan.bedwars._40.Fireworks.bedwars2(""));
   }

   private static String getStatusSuffix(net.quadavan.bedwars._11.bedwarsq team) {
      // Adds the suffix only when no location is stored for the team's colour.
      return bedwarsu.getLocations().getTeamItemSpawners().get(team.getColor()) == null ? bedwarsz.unsetSuffix : "";
   }
}
