/*
 * Builds the shop screen for one category. The title takes the category icon's display name and
 * the size comes from the shop config. bedwarsJ fills the screen with one button per category item
 * plus a back button. Armor and sword items glow when the player's team has moved past the first
 * level of the matching upgrade. Clicking an item runs its per-player action and plays a sound.
 */
package net.quadavan.bedwars._9._40;

import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._5._40.bedwarsz;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.NMSHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ShopCategoryMenu extends net.quadavan.bedwars._9.Menu {
    /**
     * Category whose icon names the title and whose items become the buttons; it is set once, in
     * the constructor.
     */
    Category category;

    public ShopCategoryMenu(Player player, Category category) {
        // category must not be null, because its icon's display name is read here to fill the
        // title before the field is assigned.
        super(bedwarsu.getMessages().getCategoryTitle().replace(net.quadavan.bedwars._6.bedwarsj.bedwars2(""), category.getIcon().getItemMeta().getDisplayName()), bedwarsu.getShopConfig().getSize(), player, false);
        this.category = category;
    }

    @Override
    public void bedwarsJ() {
        bedwarsz settings = bedwarsu.getUpgradeConfig();
        // Team of the viewing player; its upgrade-level map decides both glow flags, so it must be
        // non-null when the menu is filled.
        net.quadavan.bedwars._11.bedwarsq game = net.quadavan.bedwars._11.bedwarsq.getTeam(player);

        // each flag stays set unless the current value is the first option of its setting
        net.quadavan.bedwars._6.bedwarsz armorUpgrade = settings.getUpgrades().get(net.quadavan.bedwars._6.bedwarsj.bedwars2(""));
        boolean armorUpgraded = true;
        if (game.getUpgradeLevels().get(armorUpgrade) != null) {
            // indexOf gives -1 when the stored level is not in the upgrade's list, which also
            // clears the flag; for example index 2 keeps it set, while index 0 or -1 clears it.
            if (armorUpgrade.getLevels().indexOf(game.getUpgradeLevels().get(armorUpgrade)) > 0)
                armorUpgraded = true;
            else
                armorUpgraded = false;
        } 

        net.quadavan.bedwars._6.bedwarsz swordUpgrade = settings.getUpgrades().get(net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
        boolean swordUpgraded = true;
        if (game.getUpgradeLevels().get(swordUpgrade) != null) {
            if (swordUpgrade.getLevels().indexOf(game.getUpgradeLevels().get(swordUpgrade)) > 0)
                swordUpgraded = true;
            else
                swordUpgraded = false;
        } 
        for (final net.quadavan.bedwars._21.bedwarsy item : category.getItems()) {
            // Stack built for this particular player, so its look can differ between viewers; the
            // glow is applied to this stack.
            ItemStack stack = item.bedwars2_5(this.player);

            if ((armorUpgraded && bedwarsp.isArmor(stack.getType())) || (swordUpgraded && bedwarsp.isSword(stack.getType()))) {
                bedwarsp.addGlowEffect(stack);
            }

            // Config slots count from 1, so an item configured for slot 5 lands at inventory index
            // 4.
            this.setButton(item.getSlot() - 1, new net.quadavan.bedwars._9.MenuButton(stack, new InventoryClickHandler() {
                @Override
                public void bedwars2(InventoryClickEvent event) {
                    // A false result closes the menu and then plays the sound, while a true result
                    // only plays the sound and leaves the menu open; NMSHandler.bedwars2_7() picks
                    // which sound source is used.
                    if (!item.bedwarsJ(player)) {
                        player.closeInventory();
                        net.quadavan.bedwars._40.bedwarsy.playSound(player, (NMSHandler.bedwars2_7() ? Category.bedwars2("") : PacketUtil.bedwars2("")));
                    } else {
                        net.quadavan.bedwars._40.bedwarsy.playSound(player, (NMSHandler.bedwars2_7() ? Category.bedwars2("") : PacketUtil.bedwars2("")));
                    } 
                }

            }));

            final net.quadavan.bedwars._5._40.bedwarsp shop = bedwarsu.getShopConfig();
            // Placed inside the loop, so it is set once per item at the same slot, and it is
            // absent when the category has no items.
            this.setButton(shop.getBackButtonSlot() - 1, new net.quadavan.bedwars._9.MenuButton(shop.getBackButton(), new InventoryClickHandler() {
                @Override
                public void bedwars2(InventoryClickEvent event) {
                    // Opens a new bedwarsj menu for the same player.
                    new bedwarsj(player).open();
                }

            }));
        } 
    }
}
