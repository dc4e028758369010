/*
 * Exercises the static team registry of bedwarsq on a fresh v1_8_R3 server for each test. Two
 * teams are created, players join and leave them, and lookups by player, bed block and entity are
 * checked. Setup clears the static list first, so red is always index 0 and blue index 1.
 */
package net.quadavan.bedwars._11;

import static org.junit.jupiter.api.Assertions.*;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.MaterialData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TeamTest {
    HostServer server;
    bedwarsq red, blue;

    @BeforeEach
    void start() throws Exception {
        server = ServerFixture.start("v1_8_R3");
        bedwarsq.getTeams().clear();
        bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 14), "", ChatColor.RED);
        bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 11), "", ChatColor.BLUE);
        red = bedwarsq.getTeams().get(0);
        blue = bedwarsq.getTeams().get(1);
    }

    @AfterEach
    void stop() {
        server.shutdown();
    }

    @Test
    void playersJoinTheSmallestTeamAndLeave() {
        Player a = server.connect("TeamA"), b = server.connect("TeamB"), c = server.connect("TeamC"),
                d = server.connect("TeamD");
        red.bedwarsH(a);
        assertSame(red, bedwarsq.getTeam(a));
        assertNull(bedwarsq.getTeam(b));
        assertFalse(bedwarsq.hasTeam(b));
        // Red already holds a and blue holds no one, so joinSmallest puts b on blue. c and d then
        // bring both teams to two each.
        bedwarsq.joinSmallest(b);
        assertSame(blue, bedwarsq.getTeam(b));
        bedwarsq.joinSmallest(c);
        bedwarsq.joinSmallest(d);
        assertEquals(2, red.getPlayers().size());
        assertEquals(2, blue.getPlayers().size());
        assertTrue(onBoard(a));
        // Disconnecting alone drops b from its team; no leave call is made for b.
        server.disconnect(b);
        assertFalse(bedwarsq.hasTeam(b));
        red.bedwarsF(a);
        assertNull(bedwarsq.getTeam(a));
        assertFalse(onBoard(a));
    }

    /**
     * True if any team on the main scoreboard lists the player, so leaving a bedwarsq team must
     * also take the player off the scoreboard.
     */
    static boolean onBoard(Player p) {
        return Bukkit.getScoreboardManager().getMainScoreboard().getTeams().stream().anyMatch(t -> t.hasPlayer(p));
    }

    @Test
    void bedsAndEntitiesAreFoundByTeam() {
        World world = server.getWorlds().get(0);
        red.setBedLocation(new Location(world, 10, 64, 0));
        blue.setBedLocation(new Location(world, -10, 64, 0));
        // Block 11,64,0 is one step past red's bed at x=10 and still counts as red's bed, while
        // x=12, two steps away, does not.
        assertSame(red, bedwarsq.getTeamOfBed(world.getBlockAt(11, 64, 0)));
        assertNull(bedwarsq.getTeamOfBed(world.getBlockAt(12, 64, 0)));
        Location at = new Location(world, 0, 64, 0);
        Entity golem = world.spawnEntity(at, EntityType.IRON_GOLEM);
        red.getEntities().add(golem);
        red.getEntities().add(world.spawnEntity(at, EntityType.SILVERFISH));
        // countEntities matches by class, so Entity.class counts both the golem and the
        // silverfish.
        assertEquals(1, red.countEntities(IronGolem.class));
        assertEquals(2, red.countEntities(Entity.class));
        assertEquals(0, blue.countEntities(IronGolem.class));
        assertSame(red, bedwarsq.getTeamOfEntity(golem));
        // A golem never added to a team's entity list belongs to no team.
        assertNull(bedwarsq.getTeamOfEntity(world.spawnEntity(at, EntityType.IRON_GOLEM)));
    }
}
