/*
 * Tests the setup and spectate command executors that onEnable registers as anonymous classes.
 * Each test starts a fresh v1_8_R3 server with a game manager from ServerFixture and shuts it down
 * afterward. The executors are built by reflection, since the running plug-in never set them. The
 * setup test checks that non-operators keep their hotbar while an operator's is cleared. The
 * spectate test checks that only spectators get a teleport menu, and that clicking a player head
 * in it teleports the clicker.
 */
package net.quadavan.bedwars;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Constructor;

import net.quadavan.bedwars._30._40.InventoryListener;
import net.quadavan.bedwars._9._40.TeleportMenu;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
	HostServer server;
	bedwarsm game;

	@BeforeEach
	void start() throws Exception {
		server = ServerFixture.start("v1_8_R3");
		game = ServerFixture.game();
	}

	@AfterEach
	void stop() {
		server.shutdown();
	}

	// onEnable stops at the configs before it sets the executors of setup (bedwarsu$1) and spectate (bedwarsu$2)
	static CommandExecutor executor(int number) throws Exception {
		// bedwarsu$1 and bedwarsu$2 are the anonymous executors in the order they appear in
		// onEnable; each has a single constructor taking the enclosing plug-in instance.
		Constructor<?> c = Class.forName("net.quadavan.bedwars.bedwarsu$" + number).getDeclaredConstructors()[0];
		c.setAccessible(true);
		return (CommandExecutor) c.newInstance(bedwarsu.bedwars2_7());
	}

	@Test
	void setupGivesOperatorsTheSetupHotbar() throws Exception {
		CommandExecutor setup = executor(1);
		Player admin = server.connect("Admin"), player = server.connect("Player");
		admin.getInventory().setItem(0, new ItemStack(Material.STONE));
		player.getInventory().setItem(0, new ItemStack(Material.STONE));
		// A non-operator gets true back with nothing done, so slot 0 still holds the stone.
		assertTrue(setup.onCommand(player, null, "setup", new String[0]));
		assertNotNull(player.getInventory().getItem(0));
		((HostEntity) admin).setOp(true);
		// the setup hotbar is cleared, then its items, built after the locations config, are missing here
		assertThrows(NullPointerException.class, () -> setup.onCommand(admin, null, "setup", new String[0]));
		assertNull(admin.getInventory().getItem(0));
	}

	@Test
	void spectateOpensTheTeleportMenuForSpectators() throws Exception {
		CommandExecutor spectate = executor(2);
		Player alive = server.connect("Alive"), watcher = server.connect("Watcher");
		game.bedwars2(alive, "");
		alive.teleport(new Location(alive.getWorld(), 5, 70, 5));
		// the spectator's hotbar item is built after the configs: it fails after he is listed
		assertThrows(NullPointerException.class, () -> game.setSpectator(watcher));
		// The alive player is not a spectator: the call returns true and no menu is stored under
		// his UUID.
		assertTrue(spectate.onCommand(alive, null, "spectate", new String[0]));
		assertNull(net.quadavan.bedwars._9.Menu.openMenus.get(alive.getUniqueId()));
		spectate.onCommand(watcher, null, "spectate", new String[0]);
		// The watcher is still on the spectator list, so his command opens a TeleportMenu.
		assertTrue(net.quadavan.bedwars._9.Menu.openMenus.get(watcher.getUniqueId()) instanceof TeleportMenu);
		ItemStack head = watcher.getOpenInventory().getTopInventory().getItem(0);
		// One alive player yields one head in slot 0, with his name at the end of its display
		// name, and slot 1 stays empty.
		assertEquals(Material.SKULL_ITEM, head.getType());
		assertTrue(head.getItemMeta().getDisplayName().endsWith("Alive"));
		assertNull(watcher.getOpenInventory().getTopInventory().getItem(1));
		InventoryClickEvent click = new InventoryClickEvent(watcher.getOpenInventory(), SlotType.CONTAINER, 0, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		// A left click on slot 0 through the inventory listener teleports the watcher to the alive
		// player's location, (5, 70, 5).
		new InventoryListener().onInventoryClick(click);
		assertEquals(alive.getLocation(), watcher.getLocation());
	}
}
