/*
 * Each test gets a fresh server, a red team with its bed at spawn, and two players. It then checks
 * three upgrades. bedwarss puts protection on team helmets at the bought level, and the _6._21
 * settings keep their level and value through clone. bedwarsh slows enemies near the team. The
 * upgrades config holds 1 under key "1" and 23 under key "2".
 */
package net.quadavan.bedwars._6._40;

import static org.junit.jupiter.api.Assertions.*;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._51._40.ArenaUpdateTask;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemMeta;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpgradeTest {
	HostServer server;
	bedwarsm game;
	net.quadavan.bedwars._5._40.bedwarsz config;
	bedwarsq red;
	Player a, b;

	@BeforeEach
	void start() throws Exception {
		server = ServerFixture.start("v1_8_R3");
		game = ServerFixture.game();
		// The upgrades file is read afresh, so it loads once the data folder exists. Its hidden path
		// parts are "" at run time: the levels are the top keys, and each reads its own value.
		bedwarsu.bedwars2_7().getDataFolder().mkdirs();
		config = new net.quadavan.bedwars._5._40.bedwarsz();
		config.getConfig().set("1", 1);
		config.getConfig().set("2", 23);
		bedwarsq.getTeams().clear();
		bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 14), "", ChatColor.RED);
		red = bedwarsq.getTeams().get(0);
		red.setBedLocation(server.getWorlds().get(0).getSpawnLocation());
		a = server.connect("UpA");
		b = server.connect("UpB");
		red.bedwarsH(a);
		// Only a is passed to game.bedwars2 here; b joins red later in the protection test but is
		// never passed to it.
		game.bedwars2(a, "");
	}

	@AfterEach
	void stop() {
		server.shutdown();
	}

	@Test
	void protectionGoesOnAliveMembersArmourAtTheLevelBought() {
		bedwarss protection = new bedwarss();
		protection.bedwars2(config, "");
		red.bedwarsH(b);
		a.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
		b.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
		// Level index 0 leaves the helmet unenchanted and index 1 gives protection 1. Each
		// ArenaUpdateTask run applies the team's stored level to a's helmet.
		red.getUpgradeLevels().put(protection, protection.getLevels().get(0));
		new ArenaUpdateTask().execute();
		assertEquals(protected_(0), a.getInventory().getArmorContents()[3].getItemMeta());
		red.getUpgradeLevels().put(protection, protection.getLevels().get(1));
		new ArenaUpdateTask().execute();
		assertEquals(protected_(1), a.getInventory().getArmorContents()[3].getItemMeta());
		// b's helmet keeps no enchantment, because b was never passed to game.bedwars2.
		assertEquals(protected_(0), b.getInventory().getArmorContents()[3].getItemMeta());
		red.getUpgradeLevels().put(protection, null);
		// With no stored level, onPurchase gives a's helmet protection 23, the value under key
		// "2".
		protection.onPurchase(a);
		assertEquals(protected_(23), a.getInventory().getArmorContents()[3].getItemMeta());
	}

	/**
	 * Expected helmet meta: a fresh leather helmet meta, plus Protection at the given level, with
	 * the level limit ignored when the level is above 0.
	 */
	static ItemMeta protected_(int level) {
		ItemMeta meta = HostItemMeta.forMaterial(Material.LEATHER_HELMET);
		if (level > 0) {
			meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, level, true);
		}
		return meta;
	}

	@Test
	void clonedSettingsKeepTheLevelAndValueTheyRead() {
		config.getConfig().set("1", 1);
		net.quadavan.bedwars._6._21.bedwarsj range = new net.quadavan.bedwars._6._21.bedwarsj();
		range.bedwars2(config, "1");
		// Read with path "1", both settings keep level 1 in their clones, and the item setting
		// also keeps the string value "1".
		assertEquals(1, ((net.quadavan.bedwars._6._21.bedwarsz) range.clone()).getLevel());
		net.quadavan.bedwars._6._21.bedwarsq item = new net.quadavan.bedwars._6._21.bedwarsq();
		item.bedwars2(config, "1");
		net.quadavan.bedwars._6._21.bedwarsq copy = (net.quadavan.bedwars._6._21.bedwarsq) item.clone();
		assertEquals(java.util.Arrays.asList(1, "1"), java.util.Arrays.asList(copy.getLevel(), copy.bedwarsJ_2()));
	}

	@Test
	void theTrapSlowsAliveEnemiesInItsRange() {
		bedwarsh trap = new bedwarsh();
		trap.bedwars2(config, "");
		Player near = server.connect("UpNear"), far = server.connect("UpFar");
		// near and far are passed to game.bedwars2 but not added to red, so they count as enemies;
		// far is then moved 30 blocks away.
		game.bedwars2(near, "");
		game.bedwars2(far, "");
		far.teleport(far.getLocation().add(30, 0, 0));
		trap.apply(red);
		PotionEffect slow = near.getActivePotionEffects().iterator().next();
		assertEquals(PotionEffectType.SLOW_DIGGING, slow.getType());
		// near gets a single SLOW_DIGGING effect at amplifier 22. Team members a and b, and far,
		// get nothing.
		assertEquals(22, slow.getAmplifier());
		assertTrue(a.getActivePotionEffects().isEmpty() && b.getActivePotionEffects().isEmpty());
		assertTrue(far.getActivePotionEffects().isEmpty());
	}
}
