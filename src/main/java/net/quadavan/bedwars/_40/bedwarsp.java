/*
 * Static helpers for building and classifying Bukkit item stacks: named items with lore, leather
 * armor dyed from a chat color, and items made to glow through a custom enchantment. Chat colors
 * are mapped twice by parallel switches, once to DyeColor and once to Color, so the two mappings
 * must change together. enableEnchantRegistration registers a CustomEnchantment with Bukkit, while
 * addGlowEffect attaches its own instance with a different id. bedwars2 rebuilds strings with a
 * key taken from whichever method calls it.
 */
package net.quadavan.bedwars._40;

import java.lang.reflect.Field;
import java.util.List;

import net.quadavan.bedwars.bedwarsa;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class bedwarsp {

	public static ItemStack wrapStack(ItemStack stack) {
		// The returned stack is whatever the NMS item handler from bedwarsu produces for this
		// input.
		return bedwarsu.getNmsHandler().getItemHandler().bedwars2(stack);
	}

	public static ItemStack createItem(String name, Material material,
			byte data, List<String> lore) {
		// The amount is always 1, and the data byte sets the legacy variant value; a null name or
		// lore leaves that meta property unset.
		ItemStack i = new ItemStack(material, 1, data);
		ItemMeta im = i.getItemMeta();
		if (name != null)
			im.setDisplayName(name);
		if (lore != null)
			im.setLore(lore);
		// Meta edits only take effect once the meta is written back here.
		i.setItemMeta(im);

		return i;
	}

	public static boolean isArmor(Material material) {
		// Only chainmail, iron and diamond pieces count, so leather and gold armor return false.
		if (material == Material.CHAINMAIL_BOOTS
				|| material == Material.CHAINMAIL_CHESTPLATE
				|| material == Material.CHAINMAIL_HELMET
				|| material == Material.CHAINMAIL_LEGGINGS
				|| material == Material.IRON_BOOTS
				|| material == Material.IRON_CHESTPLATE
				|| material == Material.IRON_LEGGINGS
				|| material == Material.IRON_HELMET
				|| material == Material.DIAMOND_HELMET 
				|| material == Material.DIAMOND_CHESTPLATE
				|| material == Material.DIAMOND_LEGGINGS
				|| material == Material.DIAMOND_BOOTS
		)
			return true;

		return false;
	}

	public static void addGlowEffect(ItemStack item) {
		ItemMeta im = item.getItemMeta();
		Enchantment glowEnchantment = new CustomEnchantment(999);
		// The true flag lets level 1 be applied regardless of the enchantment's own level limits.
		im.addEnchant(glowEnchantment, 1, true);
		item.setItemMeta(im);
	}

	/**
	 * Decodes a string; the key is the calling method's name followed by
	 * the calling class's name.
	 */
	public static String bedwars2(String encoded) {
		// Index 0 is this method and index 1 its direct caller, so moving a call to another method
		// or class changes the key and the result.
		StackTraceElement caller = new RuntimeException().getStackTrace()[1];
		String key = new StringBuffer(caller.getMethodName()).append(caller.getClassName()).toString();
		
		int lastKeyIndex = key.length() - 1;
		
		int j = 5;
		int k = 2;

		// With j=5 and k=2, k^j is 7, so evenMask is (7<<3)^7 = 63 and oddMask is 7.
		int evenMask = (k ^ j) << 3 ^ (k ^ j);
		int oddMask = k ^ j;
		int length = encoded.length();

		char[] decoded = new char[length];
		int pos = length - 1;
		int keyIndex = lastKeyIndex;

		// Walks the string backwards two characters at a time, stepping the key once per pair.
		while (pos >= 0) {
			// The last position and every second one before it use evenMask, and the other
			// character of each pair uses oddMask, both XORed with the same key character.
			decoded[pos] = (char) (evenMask ^ (encoded.charAt(pos) ^ key.charAt(keyIndex)));
			if (--pos < 0)
				break;
			decoded[pos] = (char) (oddMask ^ (encoded.charAt(pos) ^ key.charAt(keyIndex)));

			--pos;
			// After index 0 the key wraps to its end, so strings longer than twice the key reuse
			// it.
			if (--keyIndex < 0)
				keyIndex = lastKeyIndex;
		}
		return new String(decoded);
	}

	public static DyeColor toDyeColor(ChatColor color) {
		// AQUA and DARK_AQUA both give CYAN and GOLD gives YELLOW; any color not listed, such as a
		// format code, falls through to null.
		switch (color) {
		case BLACK:
			return DyeColor.BLACK;
		case AQUA:
			return DyeColor.CYAN;
		case BLUE:
		case DARK_BLUE:
			return DyeColor.BLUE;
		case GREEN:
		case DARK_GREEN:
			return DyeColor.GREEN;
		case RED:
		case DARK_RED:
			return DyeColor.RED;
			
		case GOLD:
		case YELLOW:
			return DyeColor.YELLOW;
			
		case DARK_AQUA:
			return DyeColor.CYAN;

		case DARK_PURPLE:
		case LIGHT_PURPLE:
			return DyeColor.PURPLE;

		case GRAY:
		case DARK_GRAY:
			return DyeColor.GRAY;
		case WHITE:
			return DyeColor.WHITE;
		}
		return null;
	}

	public static ItemStack createColoredArmor(Material material,
			ChatColor color) {
		ItemStack item = new ItemStack(material, 1);
		// The cast requires a leather armor material; other materials fail here.
		LeatherArmorMeta im = (LeatherArmorMeta) item.getItemMeta();
		im.setColor(toColor(color));
		item.setItemMeta(im);
		return item;
	}

	public static Color toColor(ChatColor color) {
		switch (color) {
		case BLACK:
			return Color.BLACK;
		case AQUA:
			return Color.AQUA;
		case BLUE:
		case DARK_BLUE:
			return Color.BLUE;
		case GREEN:
		case DARK_GREEN:
			return Color.GREEN;
		case RED:
		case DARK_RED:
			return Color.RED;
			
		case GOLD:
		case YELLOW:
			return Color.YELLOW;
			
		case DARK_AQUA:
			return Color.AQUA;

		case DARK_PURPLE:
		case LIGHT_PURPLE:
			return Color.PURPLE;

		case GRAY:
		case DARK_GRAY:
			return Color.GRAY;
		case WHITE:
			return Color.WHITE;
		}
		return null;
	}

	public static boolean isSword(Material material) {
		if ((material == Material.WOOD_SWORD)
				|| (material == Material.GOLD_SWORD)
				|| (material == Material.IRON_SWORD)
				|| (material == Material.DIAMOND_SWORD)
				|| (material == Material.STONE_SWORD))
			return true;

		return false;
	}

	/**
	 * Reopens Bukkit's enchantment registry through reflection and registers
	 * the custom enchantment.
	 */
	public static void enableEnchantRegistration() {
		Field field;
		try {
			// The static field is set with a null target; a failure is only printed, and
			// registration is still attempted below.
			field = Enchantment.class.getDeclaredField(bedwarsa.bedwars2(""));
			field.setAccessible(true);
			field.set(null, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// This registers id 70, while addGlowEffect attaches an instance with id 999.
			Enchantment.registerEnchantment(new CustomEnchantment(70));

		} catch (IllegalArgumentException e) {
			// already registered
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
