/*
 * Calls each listener's handler directly with a hand-built Bukkit event and checks the event's
 * cancelled flag or its effects. One server and one player serve every test in the class, started
 * once and shut down once. Each test that needs teams therefore clears the static team list
 * itself.
 */
package net.quadavan.bedwars._30._40;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars._11.bedwarsq;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ListenersTest {
    static HostServer server;
    static Player p;
    static World world;

    @BeforeAll
    static void start() throws Exception {
        server = ServerFixture.start("v1_8_R3");
        p = server.connect("Listened");
        world = p.getWorld();
    }

    @AfterAll
    static void stop() {
        server.shutdown();
    }

    @Test
    void cancelEverythingListeners() {
        BlockSpreadEvent spread = new BlockSpreadEvent(world.getBlockAt(0, 60, 0), world.getBlockAt(1, 60, 0));
        new BlockSpreadListener().onBlockSpread(spread);
        CraftItemEvent craft = new CraftItemEvent(p.getOpenInventory(), SlotType.RESULT, 0, ClickType.LEFT, InventoryAction.PICKUP_ALL);
        new CraftItemListener().onCraftItem(craft);
        ItemDespawnEvent despawn = new ItemDespawnEvent(world.dropItem(p.getLocation(), new ItemStack(Material.IRON_INGOT)), p.getLocation());
        new ItemDespawnListener().onItemDespawn(despawn);
        FoodLevelChangeEvent food = new FoodLevelChangeEvent(p, 10);
        new HungerListener().onFoodLevelChange(food);
        // For these inputs each of the four handlers cancels its event. The event's toString is
        // the failure message.
        for (Cancellable e : new Cancellable[] {spread, craft, despawn, food}) {
            assertTrue(e.isCancelled(), e.toString());
        }
    }

    @Test
    void onlyCustomMobsSpawnAndDeadMobsLeaveTheirTeam() {
        bedwarsq.getTeams().clear();
        bedwarsq.createTeam("", new net.quadavan.bedwars.MaterialData(Material.WOOL, (byte) 14), "", ChatColor.RED);
        bedwarsq team = bedwarsq.getTeams().get(0);
        LivingEntity golem = (LivingEntity) world.spawnEntity(p.getLocation(), EntityType.IRON_GOLEM);
        team.getEntities().add(golem);
        CreatureListener listener = new CreatureListener();
        // Both events carry the same golem, so only the spawn reason separates the cancelled
        // NATURAL spawn from the allowed CUSTOM one.
        CreatureSpawnEvent natural = new CreatureSpawnEvent(golem, SpawnReason.NATURAL);
        CreatureSpawnEvent custom = new CreatureSpawnEvent(golem, SpawnReason.CUSTOM);
        listener.onCreatureSpawn(natural);
        listener.onCreatureSpawn(custom);
        assertTrue(natural.isCancelled());
        assertFalse(custom.isCancelled());
        // The golem's death removes it from the red team's entity list, so its count falls from
        // one to zero.
        listener.onEntityDeath(new EntityDeathEvent(golem, new ArrayList<>(), 0));
        assertEquals(0, team.countEntities(IronGolem.class));
        // The player belongs to no team's entity list; this death must be handled without
        // throwing.
        listener.onEntityDeath(new EntityDeathEvent(p, new ArrayList<>(), 0));
    }

    @Test
    void aPlayerOfNoTeamDiesWithoutHisDrops() {
        // With no teams at all, the dying player has no team.
        bedwarsq.getTeams().clear();
        PlayerDeathEvent death = new PlayerDeathEvent(p, new ArrayList<>(Arrays.asList(new ItemStack(Material.STONE))), 0, "");
        // the death message comes from the messages, a config whose file name is hidden: the handler stops there
        assertThrows(NullPointerException.class, () -> new bedwarsja().onPlayerDeath(death));
        // The drops are already cleared when the handler throws, so the clearing runs before the
        // message lookup.
        assertTrue(death.getDrops().isEmpty());
    }

    @Test
    void enderPearlTeleportIsRedoneAsPluginTeleport() {
        // The player is shared across the class, so these positions start wherever earlier tests
        // left him.
        Location from = p.getLocation(), to = from.clone().add(5, 0, 5);
        EnderPearlListener listener = new EnderPearlListener();
        PlayerTeleportEvent pearl = new PlayerTeleportEvent(p, from, to, TeleportCause.ENDER_PEARL);
        PlayerTeleportEvent other = new PlayerTeleportEvent(p, from, to, TeleportCause.COMMAND);
        listener.onPlayerTeleport(pearl);
        listener.onPlayerTeleport(other);
        // The ender pearl teleport is cancelled, yet the player still ends at the target, so the
        // listener moves him itself. A COMMAND teleport passes through uncancelled.
        assertTrue(pearl.isCancelled());
        assertEquals(to, p.getLocation());
        assertFalse(other.isCancelled());
    }
}
