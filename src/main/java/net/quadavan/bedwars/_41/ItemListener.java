/*
 * Routes Bukkit player events to the item object that bedwarsz.findItem returns for the player's
 * stack, so special items replace vanilla behaviour. Inventory clicks and world interactions both
 * map left clicks to ClickAction.bedwars2 and right clicks to ClickAction.bedwarsk, then call the
 * item's bedwars2 method. A world interaction on a block also calls onUseBlock. Items flagged
 * locked are skipped in inventories but still fire in the world.
 */
package net.quadavan.bedwars._41;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ItemListener implements Listener {
	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		ItemStack stack = p.getItemInHand();

		if (stack != null) {
			bedwarsz it = bedwarsz.findItem(p, stack);

			if (it != null) {
				// Entity interaction only blocks the vanilla effect; no item method runs.
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack stack = e.getCurrentItem();
		ClickType action = e.getClick();

		// Other click types, such as number keys or drops, are ignored and the click proceeds
		// normally.
		if (action != ClickType.LEFT && action != ClickType.RIGHT
				&& action != ClickType.SHIFT_LEFT
				&& action != ClickType.SHIFT_RIGHT) {
			return;
		}

		if (stack != null) {
			bedwarsz it = bedwarsz.findItem(p, stack);

			// Locked items get no call and the click is not cancelled, so they can still be moved.
			if (it != null && !it.locked) {
				it.bedwars2(p,
						action == ClickType.LEFT || action == ClickType.SHIFT_LEFT
								? ClickAction.bedwars2 : ClickAction.bedwarsk);
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		if (e.getAction() != Action.PHYSICAL) {
			ItemStack stack = p.getItemInHand();

			if (stack != null) {
				bedwarsz it = bedwarsz.findItem(p, stack);

				if (it != null) {
					ClickAction action = e.getAction() == Action.RIGHT_CLICK_AIR
							|| e.getAction() == Action.RIGHT_CLICK_BLOCK ? ClickAction.bedwarsk
									: ClickAction.bedwars2;

					it.bedwars2(p, action);

					if (e.getClickedBlock() != null) {
						it.onUseBlock(p, action, e.getClickedBlock());
					}

					// Left-clicking a block stays uncancelled so the block can still be hit or
					// broken.
					if (e.getAction() != Action.LEFT_CLICK_BLOCK) {
						e.setCancelled(true);
					}
				}
			}
		}
	}
}
