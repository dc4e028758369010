/*
 * Shows a 54-slot menu of player heads, one per alive player in the current game, and teleports
 * the viewer to the player whose head is clicked.
 */
package net.quadavan.bedwars._9._40;

import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._60.bedwarsp;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class TeleportMenu extends net.quadavan.bedwars._9.Menu {
    public TeleportMenu(Player player) {
        super(ChatColor.GOLD + bedwarsp.bedwars2_4(""), 54, player, true);
    }

    @Override
    public void bedwarsJ() {
        // Next free slot, starting at the first inventory index and advancing by one per head, so
        // the third alive player lands at index 2.
        Integer slot = 0;
        for (final Player target : net.quadavan.bedwars.bedwarsu.getGame().getAlivePlayers()) {
            // The damage value from SkullType.PLAYER's ordinal selects the player-head variant,
            // which setOwner needs in order to show the target's skin.
            ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
            SkullMeta meta = (SkullMeta) stack.getItemMeta();
            meta.setOwner(target.getName());
            meta.setDisplayName(ChatColor.GREEN + target.getName());
            stack.setItemMeta(meta);
            this.setButton(slot, new net.quadavan.bedwars._9.MenuButton(stack, new InventoryClickHandler() {
                @Override
                public void bedwars2(InventoryClickEvent event) {
                    player.teleport(target);
                }
            }));
            slot = slot + 1;
        } 
    }
}
