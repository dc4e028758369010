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
		ItemStack named = bedwarsp.bedwars2("Axe", Material.WOOD_PICKAXE, (byte) 2, Arrays.asList("a", "b"));
		assertEquals(2, named.getDurability());
		assertEquals("Axe", named.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("a", "b"), named.getItemMeta().getLore());
		ItemMeta plain = bedwarsp.bedwars2(null, Material.STONE, (byte) 0, null).getItemMeta();
		assertEquals(HostItemMeta.forMaterial(Material.STONE), plain);

		LeatherArmorMeta blue = (LeatherArmorMeta) HostItemMeta.forMaterial(Material.LEATHER_BOOTS);
		blue.setColor(Color.BLUE);
		assertEquals(blue, bedwarsp.bedwars2(Material.LEATHER_BOOTS, ChatColor.DARK_BLUE).getItemMeta());
		assertEquals(Color.YELLOW, bedwarsp.toColor(ChatColor.GOLD));
		assertEquals(Color.AQUA, bedwarsp.toColor(ChatColor.DARK_AQUA));
		assertEquals(DyeColor.CYAN, bedwarsp.bedwars2(ChatColor.AQUA));
		assertEquals(DyeColor.PURPLE, bedwarsp.bedwars2(ChatColor.LIGHT_PURPLE));
		assertNull(bedwarsp.bedwars2(ChatColor.BOLD));

		ItemStack glowing = new ItemStack(Material.ARROW);
		bedwarsp.bedwars2_3(glowing);
		assertNotEquals(HostItemMeta.forMaterial(Material.ARROW), glowing.getItemMeta());
		assertTrue(bedwarsp.bedwarsJ(Material.IRON_HELMET) && !bedwarsp.bedwarsJ(Material.LEATHER_HELMET));
		assertTrue(bedwarsp.bedwars2(Material.GOLD_SWORD) && !bedwarsp.bedwars2(Material.ARROW));

		bedwarsp.enableEnchantRegistration();
		assertDoesNotThrow(bedwarsp::enableEnchantRegistration);
		assertTrue(Enchantment.getByName(new bedwarsm(0).getName()) instanceof bedwarsm);
	}
}
