// Stand-in for the Bukkit API's org.bukkit.enchantments.EnchantmentTarget (the plug-in's enchantment names none).
package org.bukkit.enchantments;

public enum EnchantmentTarget {
}
