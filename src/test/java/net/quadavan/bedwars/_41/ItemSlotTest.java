/*
 * Tests bedwarsj slots that hand out copies of a bedwarsz item. It also tests the ItemListener
 * that routes interact and inventory-click events to the held item, and updateForAll, which swaps
 * a changed stack into each holder's slot. One server serves the whole class. The static used list
 * records, in order, each action passed to a plain item's bedwars2.
 */
package net.quadavan.bedwars._41;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars._41._40.FireballItem;
import net.quadavan.bedwars._41._40.TntItem;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemSlotTest {
    static HostServer server;
    /**
     * Static and never cleared, so it would collect across tests; only
     * listenerDispatchesUseToTheItem reads it.
     */
    static List<ClickAction> used = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        server = ServerFixture.start("v1_8_R3");
    }

    @AfterAll
    static void stop() {
        server.shutdown();
    }

    // an unlocked item that keeps CustomItem.clone(), as the config-free items are all locked and clone themselves
    static bedwarsz plain() {
        return new bedwarsz(null, Material.STONE) {
            @Override
            public void bedwars2(Player p, ClickAction action) {
                used.add(action);
            }
        };
    }

    @Test
    void givenItemIsACopyOfThePrototype() {
        Player p = server.connect("SlotCopy");
        // Naming the stack in slot 0 must leave slot 1 and the prototype unnamed, which shows that
        // each give hands out a separate copy.
        for (bedwarsz prototype : new bedwarsz[] {new TntItem(), plain()}) {
            bedwarsj slot = new bedwarsj(prototype);
            slot.giveName(p, 0, "Named");
            slot.give(p, 1);
            assertEquals("Named", p.getInventory().getItem(0).getItemMeta().getDisplayName());
            assertNotEquals("Named", p.getInventory().getItem(1).getItemMeta().getDisplayName());
            assertNotEquals("Named", prototype.createStack().getItemMeta().getDisplayName());
        }
    }

    @Test
    void listenerDispatchesUseToTheItem() {
        Player p = server.connect("SlotUse");
        World world = p.getWorld();
        ItemListener listener = new ItemListener();
        new bedwarsj(new FireballItem()).give(p, 0);
        // Right-clicking air with the fireball cancels the event, uses up the stack and launches a
        // Fireball entity.
        PlayerInteractEvent air = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand(), null, null);
        listener.onInteract(air);
        assertTrue(air.isCancelled());
        assertNull(p.getInventory().getItem(0));
        assertNotNull(find(world, Fireball.class));

        new bedwarsj(new TntItem()).give(p, 0);
        Block block = world.getBlockAt(3, 60, 3);
        // Left-clicking block 3,60,3 from above with TNT leaves the event uncancelled, uses up the
        // stack and primes TNT at y 61, one block above.
        PlayerInteractEvent hit = new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, p.getItemInHand(), block, BlockFace.UP);
        listener.onInteract(hit);
        assertFalse(hit.isCancelled());
        assertNull(p.getInventory().getItem(0));
        assertEquals(61, find(world, TNTPrimed.class).getLocation().getBlockY());

        new bedwarsj(new TntItem()).give(p, 0);
        // A click on the TNT stack is left uncancelled.
        assertFalse(click(listener, p, ClickType.LEFT));
        new bedwarsj(plain()).give(p, 0);
        // The plain item's middle click is left uncancelled, while shift-left and right clicks are
        // cancelled. The used list gains exactly two actions, ClickAction.bedwars2 and then
        // ClickAction.bedwarsk.
        assertFalse(click(listener, p, ClickType.MIDDLE));
        assertTrue(click(listener, p, ClickType.SHIFT_LEFT));
        assertTrue(click(listener, p, ClickType.RIGHT));
        assertEquals(java.util.Arrays.asList(ClickAction.bedwars2, ClickAction.bedwarsk), used);
    }

    @Test
    void aChangedItemIsReplacedInEachHoldersSlot() {
        // All three players get the item in slot 2, and then other's inventory is emptied.
        // updateForAll writes the new stack only where a holder still has the item, so other's
        // slot 2 stays empty.
        Player a = server.connect("HolderA"), b = server.connect("HolderB"), other = server.connect("HolderC");
        bedwarsz item = plain();
        for (Player p : new Player[] {a, b, other}) {
            item.give(p, 2);
        }
        other.getInventory().clear();
        ItemStack changed = new ItemStack(Material.DISPENSER);
        item.updateForAll(changed);
        assertEquals(changed, a.getInventory().getItem(2));
        assertEquals(changed, b.getInventory().getItem(2));
        assertNull(other.getInventory().getItem(2));
    }

    /**
     * Returns the first entity of the given type in the world, or null if there is none.
     */
    private static Entity find(World world, Class<?> type) {
        for (Entity e : world.getEntities()) {
            if (type.isInstance(e)) {
                return e;
            }
        }
        return null;
    }

    private static boolean click(ItemListener listener, Player p, ClickType type) {
        // Builds a PICKUP_ALL click of the given type on quickbar raw slot 36, which is hotbar
        // slot 0 in the player's view, where give(p, 0) puts the item. Returns whether the
        // listener cancelled it.
        InventoryClickEvent e = new InventoryClickEvent(p.getOpenInventory(), SlotType.QUICKBAR, 36, type, InventoryAction.PICKUP_ALL);
        listener.onInventoryClick(e);
        return e.isCancelled();
    }
}
