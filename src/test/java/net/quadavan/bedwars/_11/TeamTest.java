package net.quadavan.bedwars._11;

import static org.junit.jupiter.api.Assertions.*;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.bedwarsd;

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
        bedwarsq.bedwarsJ_4().clear();
        bedwarsq.bedwars2("", new bedwarsd(Material.WOOL, (byte) 14), "", ChatColor.RED);
        bedwarsq.bedwars2("", new bedwarsd(Material.WOOL, (byte) 11), "", ChatColor.BLUE);
        red = bedwarsq.bedwarsJ_4().get(0);
        blue = bedwarsq.bedwarsJ_4().get(1);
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
        assertSame(red, bedwarsq.bedwars2(a));
        assertNull(bedwarsq.bedwars2(b));
        assertFalse(bedwarsq.isPlaying(b));
        bedwarsq.joinSmallest(b);
        assertSame(blue, bedwarsq.bedwars2(b));
        bedwarsq.joinSmallest(c);
        bedwarsq.joinSmallest(d);
        assertEquals(2, red.bedwars2_12().size());
        assertEquals(2, blue.bedwars2_12().size());
        assertTrue(onBoard(a));
        server.disconnect(b);
        assertFalse(bedwarsq.isPlaying(b));
        red.bedwarsF(a);
        assertNull(bedwarsq.bedwars2(a));
        assertFalse(onBoard(a));
    }

    static boolean onBoard(Player p) {
        return Bukkit.getScoreboardManager().getMainScoreboard().getTeams().stream().anyMatch(t -> t.hasPlayer(p));
    }

    @Test
    void bedsAndEntitiesAreFoundByTeam() {
        World world = server.getWorlds().get(0);
        red.bedwars2(new Location(world, 10, 64, 0));
        blue.bedwars2(new Location(world, -10, 64, 0));
        assertSame(red, bedwarsq.bedwars2(world.getBlockAt(11, 64, 0)));
        assertNull(bedwarsq.bedwars2(world.getBlockAt(12, 64, 0)));
        Location at = new Location(world, 0, 64, 0);
        Entity golem = world.spawnEntity(at, EntityType.IRON_GOLEM);
        red.bedwarsF_3().add(golem);
        red.bedwarsF_3().add(world.spawnEntity(at, EntityType.SILVERFISH));
        assertEquals(1, red.bedwars2(IronGolem.class));
        assertEquals(2, red.bedwars2(Entity.class));
        assertEquals(0, blue.bedwars2(IronGolem.class));
        assertSame(red, bedwarsq.bedwars2(golem));
        assertNull(bedwarsq.bedwars2(world.spawnEntity(at, EntityType.IRON_GOLEM)));
    }
}
