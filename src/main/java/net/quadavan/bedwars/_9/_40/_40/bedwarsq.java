package net.quadavan.bedwars._9._40._40;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.quadavan.bedwars._30._40.InventoryClickHandler;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._41._40._40.RenameTask;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Lets the player pick one of nine fixed entity types, each shown as a gold-named spawn egg. A
 * click sets that type on the object from bedwarsu.getLocations(), sends a message and closes the
 * menu, then runs the callback given to the constructor. With nine types the size rule 9 * (9 / 9
 * + 1) gives 18 slots, so the second row stays empty.
 */
public class bedwarsq extends net.quadavan.bedwars._9.Menu {

	/**
	 * The order here is the order of the slots, starting at 0.
	 */
	private static List<EntityType> entityTypes = Arrays.asList(EntityType.VILLAGER, EntityType.COW,
			EntityType.ZOMBIE, EntityType.PIG_ZOMBIE, EntityType.PIG, EntityType.CREEPER, EntityType.CAVE_SPIDER,
			EntityType.SPIDER, EntityType.ENDERMAN);

	/**
	 * Run after each selection so the caller can continue once a type has been chosen.
	 */
	RenameTask callback;

	public bedwarsq(final Player player, final RenameTask callback) {
		super(ChatColor.GREEN
				+ net.quadavan.bedwars._60.bedwarsj
						.bedwars2_4(""),
						9 * (entityTypes.size() / 9 + 1), player, false);

		this.callback = callback;
	}

	@Override
	public void bedwarsJ() {
		final net.quadavan.bedwars._5._40.bedwarsk handler = bedwarsu.getLocations();
		Integer count = 0;

		for (final EntityType entityType : bedwarsq.entityTypes) {
			this.setButton(count++, new net.quadavan.bedwars._9.MenuButton(
					bedwarsp.createItem(
							ChatColor.GOLD + entityType.getName(), Material.MONSTER_EGG,
							(byte) entityType.getTypeId(), new ArrayList<String>()
							),
					new InventoryClickHandler() {
						@Override
						public void bedwars2(final InventoryClickEvent event) {
							handler.setEntityType(entityType);

							bedwarsq.this.player
									.sendMessage(bedwarsu.getPrefix()
											+ ChatColor.GREEN
											+ NametagHandler.bedwars2(""));
							bedwarsq.this.player
									.closeInventory();

							// Runs last, after the inventory is closed, so anything the callback
							// opens is not shut by the closeInventory call above.
							bedwarsq.this.callback.run();
						}

					}));
		}

	}
}
