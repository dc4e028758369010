/*
 * Extends Bukkit's Enchantment with nothing but a numeric id: it starts and caps at level 0, fits
 * no item, conflicts with nothing, and reports neither a name nor a target.
 */
package net.quadavan.bedwars._40;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * Enchantment whose properties all return empty defaults.
 */
public class CustomEnchantment extends Enchantment {
    public boolean isTreasure() {
        return false;
    }

    public boolean isCursed() {
        return false;
    }

    public String getName() {
        return null;
    }

    /**
     * The id handed to the superclass is the only state this class keeps.
     */
    public CustomEnchantment(int id) {
        super(id);
    }

    public int getMaxLevel() {
        return 0;
    }

    public boolean canEnchantItem(ItemStack item) {
        return false;
    }

    public EnchantmentTarget getItemTarget() {
        return null;
    }

    public int getStartLevel() {
        return 0;
    }

    public boolean conflictsWith(Enchantment other) {
        return false;
    }
}
