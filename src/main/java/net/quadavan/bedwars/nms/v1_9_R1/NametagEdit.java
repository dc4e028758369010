/*
 * Builds one scoreboard team packet by reflection and sends it to players to change how name tags
 * look. bedwars2 with a prefix, suffix and color fills a fresh packet and empties its member list.
 * bedwars2 with a player adds that name to the list, and sendTeam delivers the current packet.
 */
package net.quadavan.bedwars.nms.v1_9_R1;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_9_R1.PacketPlayOutScoreboardTeam;
import net.quadavan.bedwars._21.bedwarsy;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NametagEdit extends NametagHandler {
	/**
	 * This is null until the three-argument bedwars2 runs, so sendTeam and the player overload
	 * need that call first. Each build replaces the previous packet.
	 */
	private PacketPlayOutScoreboardTeam packet;

	@Override
	public void bedwars2(String prefix, String suffix, NameTagColor color) {
		packet = new PacketPlayOutScoreboardTeam();

		setField(packet, bedwarsy.bedwars2(""), prefix);
		setField(packet, bedwarsy.bedwars2(""), suffix);

		setField(packet, bedwarsy.bedwars2(""), bedwarsy.bedwars2("") + color.getCode());
		setField(packet, bedwarsy.bedwars2(""), bedwarsy.bedwars2(""));

		setField(packet, bedwarsy.bedwars2(""), 0);
		setField(packet, bedwarsy.bedwars2(""), 1);

		clearPlayers();
	}

	@Override
	public void sendTeam(Player p) {
		try {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void bedwars2(Player player) {
		Field f;
		try {
			// The member collection is looked up by name on each call and changed in place inside
			// the packet, so added names go out with the next sendTeam.
			f = packet.getClass().getDeclaredField(bedwarsy.bedwars2(""));
			f.setAccessible(true);
			((Collection<String>) f.get(packet)).add(player.getName());
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	

	private void clearPlayers() {
		Field f;
		try {
			f = packet.getClass().getDeclaredField(bedwarsy.bedwars2(""));
			f.setAccessible(true);
			((Collection<String>) f.get(packet)).clear();
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
