/*
 * Checks the static item helpers of bedwarsp without a server. They build named and lored stacks
 * and colour leather armour from a ChatColor. They also map ChatColor to Color and DyeColor, add a
 * glow, check for armour and swords, and register a custom enchantment.
 */
package net.quadavan.bedwars._40;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemMeta;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.Test;

class ItemBuilderTest {

	@Test
	void itemsGetNameLoreColourAndGlow() {
		ItemStack named = bedwarsp.createItem("Axe", Material.WOOD_PICKAXE, (byte) 2, Arrays.asList("a", "b"));
		assertEquals(2, named.getDurability());
		assertEquals("Axe", named.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("a", "b"), named.getItemMeta().getLore());
		// With a null name and null lore, the meta stays equal to a fresh STONE meta.
		ItemMeta plain = bedwarsp.createItem(null, Material.STONE, (byte) 0, null).getItemMeta();
		assertEquals(HostItemMeta.forMaterial(Material.STONE), plain);

		LeatherArmorMeta blue = (LeatherArmorMeta) HostItemMeta.forMaterial(Material.LEATHER_BOOTS);
		blue.setColor(Color.BLUE);
		// DARK_BLUE maps to Color.BLUE, GOLD to YELLOW and DARK_AQUA to AQUA. A format code such
		// as BOLD has no dye colour and gives null.
		assertEquals(blue, bedwarsp.createColoredArmor(Material.LEATHER_BOOTS, ChatColor.DARK_BLUE).getItemMeta());
		assertEquals(Color.YELLOW, bedwarsp.toColor(ChatColor.GOLD));
		assertEquals(Color.AQUA, bedwarsp.toColor(ChatColor.DARK_AQUA));
		assertEquals(DyeColor.CYAN, bedwarsp.toDyeColor(ChatColor.AQUA));
		assertEquals(DyeColor.PURPLE, bedwarsp.toDyeColor(ChatColor.LIGHT_PURPLE));
		assertNull(bedwarsp.toDyeColor(ChatColor.BOLD));

		ItemStack glowing = new ItemStack(Material.ARROW);
		bedwarsp.addGlowEffect(glowing);
		assertNotEquals(HostItemMeta.forMaterial(Material.ARROW), glowing.getItemMeta());
		// Iron helmets count as armour here, but leather helmets do not.
		assertTrue(bedwarsp.isArmor(Material.IRON_HELMET) && !bedwarsp.isArmor(Material.LEATHER_HELMET));
		assertTrue(bedwarsp.isSword(Material.GOLD_SWORD) && !bedwarsp.isSword(Material.ARROW));

		bedwarsp.enableEnchantRegistration();
		// A second call must not throw, so registration may be enabled more than once.
		assertDoesNotThrow(bedwarsp::enableEnchantRegistration);
		assertTrue(Enchantment.getByName(new CustomEnchantment(0).getName()) instanceof CustomEnchantment);
	}
}
