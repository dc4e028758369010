/*
 * Builds one scoreboard team packet by reflection, adds player names to it, and sends it. The
 * packet field is shared state: bedwars2(String, String, NameTagColor) must run first to create
 * it. After that, bedwars2(Player) adds names, and sendTeam sends that same object to any number
 * of players. Each three-argument call replaces the packet and empties its name collection.
 */
package net.quadavan.bedwars.nms.v1_9_R2;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_9_R2.PacketPlayOutScoreboardTeam;
import net.quadavan.bedwars._2.GeneratorLevel;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NametagEdit extends NametagHandler {

	private PacketPlayOutScoreboardTeam packet;

	@Override
	public void sendTeam(Player p) {
		// Any exception while sending is printed rather than rethrown.
		try {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void bedwars2(String prefix, String tab, NameTagColor color) {
		// A new packet discards every name added to the previous one.
		packet = new PacketPlayOutScoreboardTeam();
		setField(packet, MaterialData.bedwars2(""), prefix);
		setField(packet, GeneratorLevel.bedwars2(""), tab);
		// The value is the string from GeneratorLevel.bedwars2("") followed by the colour's code.
		setField(packet, MaterialData.bedwars2(""), new StringBuilder(GeneratorLevel.bedwars2("")).append(color.getCode()).toString());
		setField(packet, MaterialData.bedwars2(""), GeneratorLevel.bedwars2(""));
		setField(packet, MaterialData.bedwars2(""), 0);
		setField(packet, GeneratorLevel.bedwars2(""), 1);
		// Runs last so the new team starts with an empty name collection.
		clearEntries();
	}

	private void clearEntries() {
		try {
			// Reflection errors are printed and swallowed, leaving the collection as it was.
			Field field = packet.getClass().getDeclaredField(MaterialData.bedwars2(""));
			field.setAccessible(true);
			((Collection) field.get(packet)).clear();
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void bedwars2(Player p) {
		try {
			// Without a prior three-argument call, packet is null and packet.getClass() throws an
			// exception that this catch does not handle.
			Field field = packet.getClass().getDeclaredField(GeneratorLevel.bedwars2(""));
			field.setAccessible(true);
			((Collection) field.get(packet)).add(p.getName());
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}

}
