/*
 * Checks two static helpers of bedwarsy. runFiltered runs the callback only for text that passes
 * its filter and otherwise runs the reverse callback. dropItems drops only real stacks at a
 * location.
 */
package net.quadavan.bedwars._40;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars._11.Callback;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class BroadcastTest {

	@Test
	void filteredTextRunsTheReverseAndDropsSkipEmptySlots() throws Exception {
		List<String> ran = new ArrayList<String>();
		Callback run = () -> ran.add("run"), reverse = () -> ran.add("reverse");
		assertTrue(bedwarsy.runFiltered("x", run));
		// The hidden filter word is "" at run time.
		assertFalse(bedwarsy.runFiltered("", run));
		// Tracing the list: "x" adds run, "" with no reverse adds nothing, "" adds reverse, and
		// "y" adds run. That gives run, reverse, run.
		bedwarsy.runFiltered("", run, reverse);
		bedwarsy.runFiltered("y", run, reverse);
		assertEquals(java.util.Arrays.asList("run", "reverse", "run"), ran);

		HostServer server = ServerFixture.start("v1_8_R3");
		Location at = server.getWorlds().get(0).getSpawnLocation();
		// The null slot and the AIR stack are skipped, so exactly one item entity of three ingots
		// lands.
		bedwarsy.dropItems(at, new ItemStack[] {null, new ItemStack(Material.AIR), new ItemStack(Material.IRON_INGOT, 3)});
		List<Entity> items = at.getWorld().getEntities();
		assertEquals(1, items.size());
		assertEquals(3, ((Item) items.get(0)).getItemStack().getAmount());
		server.shutdown();
	}
}
