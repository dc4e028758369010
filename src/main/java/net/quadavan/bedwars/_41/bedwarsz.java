/*
 * Base for custom items. Each item holds an ItemStack, an id from a static counter and a locked
 * flag, and subclasses react to clicks through bedwars2 and onUseBlock. give places the stack and
 * records the item in a static registry keyed by player; findItem searches it by stack similarity,
 * and clear drops one player's entries. updateForAll swaps the stack in the inventory of every
 * player in the registry.
 */
package net.quadavan.bedwars._41;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class bedwarsz implements Cloneable {
	private static Map<UUID, List<bedwarsz>> itemsByPlayer = new HashMap<>();

	protected Integer id;

	public static String unsetSuffix = ChatColor.GRAY + net.quadavan.bedwars._51.ScheduledTask.bedwars2("")
			+ ChatColor.RED + net.quadavan.bedwars._6.bedwarsz.bedwars2("") + ChatColor.GRAY
			+ net.quadavan.bedwars._51.ScheduledTask.bedwars2("");

	@Override
	public bedwarsz clone() {
		try {
			// super.clone copies fields shallowly. The stack is cloned so copies do not share it,
			// while the id stays the same object, which makes a clone equal to its source.
			bedwarsz copy = (bedwarsz) super.clone();
			copy.stack = stack.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	protected Boolean locked;

	protected ItemStack stack;

	private static Integer autoid = 0;

	public ItemStack createStack() {
		return stack.clone();
	}

	public bedwarsz(String title, Material mat, String... header) {
		stack = net.quadavan.bedwars._40.bedwarsp.createItem(title, mat,
				(byte) 0, Arrays.asList(header));
		// Ids start at 0 and rise by one for each constructed item; clones do not advance the
		// counter.
		id = autoid;
		autoid++;
		this.locked = false;
	}

	public void giveName(Player p, Integer slot, String name) {
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		give(p, slot, stack);
	}

	public void give(Player p, Integer slot) {
		give(p, slot, stack);
	}

	public void give(Player p, Integer slot, ItemStack stack) {
		// Slot -1 adds the stack to the first free spot, merging with similar stacks; any other
		// value overwrites that slot. Each call appends this item to the player's list, even when
		// it is already listed.
		if (slot == -1) {
			p.getInventory().addItem(stack);
		} else {
			p.getInventory().setItem(slot, stack);
		}
		p.updateInventory();
		List<bedwarsz> items = itemsByPlayer.getOrDefault(p.getUniqueId(),
				new ArrayList<>());
		items.add(this);
		itemsByPlayer.put(p.getUniqueId(), items);
	}

	public abstract void bedwars2(Player p, ClickAction action);

	public void onUseBlock(Player p, ClickAction action, Block block) {
	}

	public static void clear(Player p) {
		itemsByPlayer.remove(p.getUniqueId());
	}

	public static bedwarsz findItem(Player p, ItemStack stack) {
		for (bedwarsz it : itemsByPlayer.getOrDefault(p.getUniqueId(),
				new ArrayList<>())) {
			// isSimilar ignores amount, so the first registered item with matching type and meta
			// wins. The method returns null when the player has no match.
			if (it.stack.isSimilar(stack)) {
				return it;
			}
		}

		return null;
	}

	public void replaceIn(Player p, ItemStack newstack) {
		if (p == null) {
			return;
		}

		// The slot is found before removal so the new stack goes back into the same place. If the
		// old stack is not in the inventory, only the field changes.
		Integer slot = p.getInventory().first(stack);

		p.getInventory().removeItem(stack);
		stack = newstack;
		if (slot != -1) p.getInventory().setItem(slot, stack);
		p.updateInventory();
	}

	public void updateForAll(ItemStack stack) {
		ItemStack old = this.stack;
		// Loops over every player in the registry, not only those holding this item. this.stack is
		// reset to old before each replaceIn, because replaceIn overwrites it and the next
		// player's search must look for the old stack.
		for (UUID uuid : itemsByPlayer.keySet()) {
			Player p = Bukkit.getPlayer(uuid);
			this.stack = old;
			replaceIn(p, stack);
		}
		this.stack = stack;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof bedwarsz)) {
			return false;
		}

		bedwarsz it = (bedwarsz) o;
		if (id == it.id) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
