/*
 * Main shop menu sized by the shop configuration and not refreshed while open. It places one
 * button per shop category at the category's slot minus one; clicking opens a ShopCategoryMenu for
 * that category. Category icons that are armor or swords glow once the team has bought at least
 * one level of the matching upgrade, read from the team's upgrade map where the value is the level
 * on offer.
 */
package net.quadavan.bedwars._9._40;

import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._5._40.bedwarsp;
import net.quadavan.bedwars._5._40.bedwarsz;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class bedwarsj extends net.quadavan.bedwars._9.Menu {
    public bedwarsj(Player player) {
        super(bedwarsu.getMessages().getShopTitle(), bedwarsu.getShopConfig().getSize(), player, false);
    }

    @Override
    public void bedwarsJ() {
        bedwarsp shop = bedwarsu.getShopConfig();
        bedwarsz settings = bedwarsu.getUpgradeConfig();
        net.quadavan.bedwars._11.bedwarsq game = net.quadavan.bedwars._11.bedwarsq.getTeam(player);

        // each flag stays set unless the current value is the first option of its setting
        net.quadavan.bedwars._6.bedwarsz armorUpgrade = settings.getUpgrades().get(net.quadavan.bedwars._70.ConfigException.bedwars2(""));
        // A null map value means every level was bought, so the flag stays true; an offered level
        // at index 0 means nothing bought yet. With levels [L1, L2, L3] and L2 offered, indexOf
        // gives 1 and the flag is true.
        boolean armorUpgraded = true;
        if (game.getUpgradeLevels().get(armorUpgrade) != null) {
            if (armorUpgrade.getLevels().indexOf(game.getUpgradeLevels().get(armorUpgrade)) > 0)
                armorUpgraded = true;
            else
                armorUpgraded = false;
        } 

        net.quadavan.bedwars._6.bedwarsz swordUpgrade = settings.getUpgrades().get(net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
        boolean swordUpgraded = true;
        if (game.getUpgradeLevels().get(swordUpgrade) != null) {
            if (swordUpgrade.getLevels().indexOf(game.getUpgradeLevels().get(swordUpgrade)) > 0)
                swordUpgraded = true;
            else
                swordUpgraded = false;
        } 
        // The icon is cloned so the glow is added only to this menu's copy, never to the
        // configured category icon.
        for (final Category category : shop.getCategories()) {
            ItemStack stack = category.getIcon().clone();
            if ((armorUpgraded && net.quadavan.bedwars._40.bedwarsp.isArmor(stack.getType()))
                    || (swordUpgraded && net.quadavan.bedwars._40.bedwarsp.isSword(stack.getType()))) {
                net.quadavan.bedwars._40.bedwarsp.addGlowEffect(stack);
            }
            // Category slots count from 1, like upgrade slots.
            this.setButton(category.getSlot() - 1, new net.quadavan.bedwars._9.MenuButton(stack, new InventoryClickHandler() {
                @Override
                public void bedwars2(InventoryClickEvent event) {
                    new ShopCategoryMenu(player, category).open();
                }
            }));
        }
    }
}
