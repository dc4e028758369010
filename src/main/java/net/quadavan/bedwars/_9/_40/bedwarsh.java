/*
 * Team selector menu, rebuilt every second by MenuUpdateTask because refresh is true, so counts
 * and names stay current. Each team gets a button in getTeams order whose name shows the team and
 * its player count against the per-team limit, and whose lore lists the members. Clicking moves
 * the viewer from their old team into the chosen one unless they are already in it or it is full.
 */
package net.quadavan.bedwars._9._40;

import java.util.ArrayList;

import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._51._40.bedwarsz;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class bedwarsh extends net.quadavan.bedwars._9.Menu {
    public bedwarsh(Player player) {
        // Rows cover every team plus one: 4 teams give 9 slots, 9 teams give 18, because integer
        // division adds a row even when the count is a multiple of 9.
        super(bedwarsu.getMessages().getTeamSelectorTitle(), 9 * (net.quadavan.bedwars._11.bedwarsq.getTeamCount() / 9 + 1), player, true);
    }

    @Override
    public void bedwarsJ() {
        // Buttons fill slots from 0 in team order, one per team with no gaps.
        Integer slot = 0;
        final Integer maxPlayers = bedwarsu.getTeamConfig().getPlayersPerTeam();
        for (final net.quadavan.bedwars._11.bedwarsq game : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
            ArrayList<String> names = new ArrayList<>();
            for (Player pl : game.getPlayers()) {
                names.add(ChatColor.WHITE + pl.getName());
            } 

            MaterialData icon = game.getIcon();
            // Status text is gray, the current size in green, a separator, the limit in red, then
            // a closing part, each separator coming from the decoder.
            String status = ChatColor.GRAY + bedwarsz.bedwars2(""); 
            status += ChatColor.GREEN.toString() + game.getPlayers().size(); 
            status += ChatColor.DARK_GRAY + bedwarsm.bedwars2("");
            status += ChatColor.RED.toString() + maxPlayers + ChatColor.GRAY + bedwarsz.bedwars2("");
            this.setButton(slot, new net.quadavan.bedwars._9.MenuButton(bedwarsp.createItem(game.getColor() + game.getName() + status, icon.material, icon.data, names), new InventoryClickHandler() {
                @Override
                public void bedwars2(InventoryClickEvent event) {
                    // A click on the player's own team or on a team at the limit does nothing; the
                    // limit is the value read when the menu was last filled.
                    if (game.getPlayers().contains(player) || game.getPlayers().size() >= maxPlayers) {
                        return;
                    }
                    net.quadavan.bedwars._11.bedwarsq gm;
                    // The old team's bedwarsF and bedwars2_11 run before the new team's bedwarsH
                    // and bedwarsL, so the player is handled by the old team before joining the
                    // new one.
                    if ((gm = net.quadavan.bedwars._11.bedwarsq.getTeam(player)) != null) {
                        gm.bedwarsF(player);
                        gm.bedwars2_11(player);
                    } 
                    game.bedwarsH(player);
                    game.bedwarsL(player);
                }
            }));
            slot = slot + 1;
        } 
    }
}
