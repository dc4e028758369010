// Stand-in for the Bukkit API type org.bukkit.enchantments.EnchantmentTarget: the kinds of items an enchantment fits.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
    ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_TORSO, ARMOR_HEAD, WEAPON, TOOL, BOW, FISHING_ROD
}
