/*
 * Runs each version-specific handler against a host started for that version, for the six versions
 * v1_8_R2 to v1_11_R1. handler() starts the host, connects one player and loads
 * net.quadavan.bedwars.nms.<version>.<name> by reflection, and stop() shuts the host down after
 * each test. Results are read back from the packets recorded on the player and from entities'
 * saved NBT data.
 */
package net.quadavan.bedwars.nms;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;

import net.minecraft.server.host.NbtCompound;
import net.minecraft.server.host.SpawnLivingPacket;
import net.minecraft.server.host.TitlePacket;
import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.nms.common.EntityHandler;
import net.quadavan.bedwars.nms.common.ItemHandler;
import net.quadavan.bedwars.nms.common.RespawnHandler;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler.SpecificWriterType;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.host.HostItemStack;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class VersionHandlersTest {

	/**
	 * Every test assigns this, either through handler() or directly, because stop() shuts it down.
	 */
	private HostServer server;
	private Player player;

	/**
	 * The cast to T is unchecked. A loaded class that does not implement the caller's variable
	 * type fails only at the assignment, with ClassCastException.
	 */
	private <T> T handler(String version, String name) throws Exception {
		server = ServerFixture.start(version);
		player = server.connect("Alice");
		return (T) Class.forName("net.quadavan.bedwars.nms." + version + "." + name).newInstance();
	}

	/**
	 * Keeps only recorded packets of the given class, in send order; for example the TitlePacket
	 * objects among everything sent.
	 */
	private <T> List<T> sent(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Object packet : ((HostEntity) player).getSentPackets()) {
			if (type.isInstance(packet)) found.add(type.cast(packet));
		}
		return found;
	}

	// Values of the NBT keys that the action adds to the entity's saved data
	private static List<Object> added(Entity entity, Runnable action) {
		Map<String, Object> before = new HashMap<>(), after = new HashMap<>();
		((HostEntity) entity).saveData(before);
		action.run();
		((HostEntity) entity).saveData(after);
		// Keys already present before are dropped, so a key the action only overwrites is not
		// reported; only the values of new keys come back.
		after.keySet().removeAll(before.keySet());
		return new ArrayList<>(after.values());
	}

	@AfterEach
	void stop() {
		server.shutdown();
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	void nmsHandlerTakesServerVersion(String version) throws Exception {
		// Constructing NMSHandler is expected to read the running host's version, which the static
		// getServerVersion then returns.
		server = ServerFixture.start(version);
		new NMSHandler();
		assertEquals(version, NMSHandler.getServerVersion());
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	void titleSentWithDefaultTimes(String version) throws Exception {
		TitleHandler titles = handler(version, "TitleUtils");
		// Without explicit times, three packets are expected: TIMES first, with fade-in 20, stay
		// 60 and fade-out 20, then TITLE, then SUBTITLE.
		titles.sendTitle(player, "Top", "Bottom");
		List<TitlePacket> packets = sent(TitlePacket.class);
		assertEquals(3, packets.size());
		TitlePacket times = packets.get(0);
		assertEquals(Arrays.asList("TIMES", 20, 60, 20), Arrays.asList(times.getAction().name(), times.getFadeIn(), times.getStay(), times.getFadeOut()));
		assertEquals(Arrays.asList("TITLE", "Top"), Arrays.asList(packets.get(1).getAction().name(), packets.get(1).getText()));
		assertEquals(Arrays.asList("SUBTITLE", "Bottom"), Arrays.asList(packets.get(2).getAction().name(), packets.get(2).getText()));
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	void armorStandsSpawnedAndMarked(String version) throws Exception {
		EntityHandler entities = handler(version, "EntityHandler");
		Location at = new Location(player.getWorld(), 3, 70, -4);
		// One spawn packet is expected, carrying the id that spawnArmorStand returned, the name
		// shown, the stand invisible and NoGravity set to byte 1.
		int id = entities.spawnArmorStand(at, player, "Line");
		List<SpawnLivingPacket> spawns = sent(SpawnLivingPacket.class);
		assertEquals(1, spawns.size());
		SpawnLivingPacket spawn = spawns.get(0);
		assertEquals(Arrays.asList(id, EntityType.ARMOR_STAND, "Line", true, true, at),
				Arrays.asList(spawn.getEntityId(), spawn.getEntityType(), spawn.getCustomName(), spawn.isCustomNameVisible(), spawn.isInvisible(), spawn.getLocation()));
		assertEquals((byte) 1, spawn.getData().get("NoGravity"));
		Entity stand = player.getWorld().spawnEntity(at, EntityType.ARMOR_STAND);
		Entity other = player.getWorld().spawnEntity(at, EntityType.ARMOR_STAND);
		// On stands actually spawned in the world, each marking method must add exactly one new
		// NBT key holding byte 1. bedwars2 takes an ArmorStand, while bedwars2_3 takes any Entity.
		assertEquals(Arrays.asList((byte) 1), added(stand, () -> entities.bedwars2((ArmorStand) stand)));
		assertEquals(Arrays.asList((byte) 1), added(other, () -> entities.bedwars2_3(other)));
		assertEquals(((HostEntity) stand).getHeight(), entities.getHeight(stand), 1e-9);
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	void itemMarkedKeepingItsTag(String version) throws Exception {
		ItemHandler items = handler(version, "ItemHandler");
		// Marking a stack of 3 stone must keep the amount and give a tag with a single true key.
		ItemStack marked = items.bedwars2(new ItemStack(Material.STONE, 3));
		assertEquals(3, marked.getAmount());
		NbtCompound tag = ((HostItemStack) marked).getNmsStack().getTagCompound();
		assertEquals(1, tag.c().size());
		// The test does not fix the key's name; whichever single key was written is the flag
		// checked again after re-marking.
		String flag = tag.c().iterator().next();
		assertTrue(tag.getBoolean(flag));
		tag.setString("other", "kept");
		// The "other" string must survive a second marking, so marking has to keep the stack's
		// existing tag rather than replace it.
		NbtCompound again = ((HostItemStack) items.bedwars2(marked)).getNmsStack().getTagCompound();
		assertEquals("kept", again.getString("other"));
		assertTrue(again.getBoolean(flag));
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	void deadOnlinePlayerRespawned(String version) throws Exception {
		RespawnHandler respawn = handler(version, "Respawn");
		// A null player must be ignored without throwing. Then a dead online player is brought
		// back, while one who has disconnected stays dead.
		respawn.respawn(null);
		player.setHealth(0);
		respawn.respawn(player);
		assertFalse(player.isDead());
		Player gone = server.connect("Bob");
		gone.setHealth(0);
		server.disconnect(gone);
		respawn.respawn(gone);
		assertTrue(gone.isDead());
	}

	@ParameterizedTest
	@ValueSource(strings = {"v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1"})
	void scoreboardEnumsWritten(String version) throws Exception {
		SpecificWriterHandler writer = handler(version, "SpecificWriter");
		String nms = "net.minecraft.server." + version + ".";
		// Nested nms enums are looked up by their binary names with "$", one set per version.
		Class<?> display = Class.forName(nms + "IScoreboardCriteria$EnumScoreboardHealthDisplay");
		Class<?> action = Class.forName(nms + "PacketPlayOutScoreboardScore$EnumScoreboardAction");
		Object[][] cases = {{SpecificWriterType.bedwarsu, display, "INTEGER"},
				{SpecificWriterType.bedwars2, action, "CHANGE"}, {SpecificWriterType.bedwarsk, action, "REMOVE"}};
		// Each writer type must write the named constant of that version's own enum; for example
		// bedwarsk writes REMOVE of EnumScoreboardAction.
		for (Object[] c : cases) {
			PacketContainer packet = new PacketContainer(PacketType.Play.Server.SCOREBOARD_SCORE);
			writer.write(packet, (SpecificWriterType) c[0]);
			assertEquals(c[2], ((Enum<?>) packet.getSpecificModifier((Class<?>) c[1]).read(0)).name());
		}
	}
}
