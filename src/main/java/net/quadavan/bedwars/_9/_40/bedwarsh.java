package net.quadavan.bedwars._9._40;

import java.util.ArrayList;

import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._51._40.bedwarsz;
import net.quadavan.bedwars.bedwarsd;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class bedwarsh extends net.quadavan.bedwars._9.Menu {
    public bedwarsh(Player player) {
        super(bedwarsu.bedwars2_3().getTeamSelectorTitle(), 9 * (net.quadavan.bedwars._11.bedwarsq.bedwars2_7() / 9 + 1), player, true);
    }

    @Override
    public void bedwarsJ() {
        Integer slot = 0;
        final Integer maxPlayers = bedwarsu.bedwars2_6().getPlayersPerTeam();
        for (final net.quadavan.bedwars._11.bedwarsq game : net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4()) {
            ArrayList<String> names = new ArrayList<>();
            for (Player pl : game.bedwars2_12()) {
                names.add(ChatColor.WHITE + pl.getName());
            } 

            bedwarsd icon = game.bedwars2_3();
            String status = ChatColor.GRAY + bedwarsz.bedwars2(""); 
            status += ChatColor.GREEN.toString() + game.bedwars2_12().size(); 
            status += ChatColor.DARK_GRAY + bedwarsm.bedwars2("");
            status += ChatColor.RED.toString() + maxPlayers + ChatColor.GRAY + bedwarsz.bedwars2("");
            this.setButton(slot, new net.quadavan.bedwars._9.MenuButton(bedwarsp.createItem(game.bedwars2_13() + game.bedwarsJ_2() + status, icon.material, icon.data, names), new InventoryClickHandler() {
                @Override
                public void bedwars2(InventoryClickEvent event) {
                    if (game.bedwars2_12().contains(player) || game.bedwars2_12().size() >= maxPlayers) {
                        return;
                    }
                    net.quadavan.bedwars._11.bedwarsq gm;
                    if ((gm = net.quadavan.bedwars._11.bedwarsq.bedwars2(player)) != null) {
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
