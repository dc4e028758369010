/*
 * Builds one scoreboard team packet for v1_11_R1 and sends it to players. bedwars2(String, String,
 * NameTagColor) replaces the stored packet with a new one, fills its fields through setField using
 * names from bedwarsz and bedwarsy, and empties its member collection. bedwars2(Player) then adds
 * player names to that packet, and sendTeam sends the same packet object to a player.
 */
package net.quadavan.bedwars.nms.v1_11_R1;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_11_R1.PacketPlayOutScoreboardTeam;
import net.quadavan.bedwars._21.bedwarsy;
import net.quadavan.bedwars._6.bedwarsz;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NametagEdit extends NametagHandler {
	private PacketPlayOutScoreboardTeam packet;
	
	@Override
	public void sendTeam(Player player) {
        try {
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	private void clearMembers() {
		Field f;
		try {
			f = packet.getClass().getDeclaredField(bedwarsy.bedwars2(""));
			f.setAccessible(true);
			((Collection<?>) f.get(packet)).clear();
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void bedwars2(String packetName, String displayname, NameTagColor color) {
		// Each call starts a new packet, so members added to the previous one are dropped.
		packet = new PacketPlayOutScoreboardTeam();
		setField(packet, bedwarsz.bedwars2(""), packetName);
		setField(packet, bedwarsy.bedwars2(""), displayname);
		setField(packet, bedwarsz.bedwars2(""), bedwarsy.bedwars2("") + color.getCode());
		setField(packet, bedwarsz.bedwars2(""), bedwarsy.bedwars2(""));
		setField(packet, bedwarsz.bedwars2(""), 0);
		setField(packet, bedwarsy.bedwars2(""), 1);
		clearMembers();
	}

	@Override
	public void bedwars2(Player player) {
		Field f;
		try {
			// This needs a packet built by the other bedwars2 first. With none, getClass throws a
			// NullPointerException, which this catch does not handle.
			f = packet.getClass().getDeclaredField(bedwarsz.bedwars2(""));
			f.setAccessible(true);
			@SuppressWarnings("unchecked")
			Collection<String> players = (Collection<String>) f.get(packet);
			players.add(player.getName());
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
}
