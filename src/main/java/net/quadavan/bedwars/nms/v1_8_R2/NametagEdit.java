/*
 * Builds one scoreboard team packet by writing its fields through reflection and sends it to
 * players. bedwars2(prefix, suffix, color) must run first, because it creates the packet that
 * bedwars2(Player) adds names to and that sendTeam sends. Each new call replaces the packet, so
 * names added to the earlier one are dropped.
 */
package net.quadavan.bedwars.nms.v1_8_R2;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_8_R2.PacketPlayOutScoreboardTeam;
import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NametagEdit extends NametagHandler {
	
	/**
	 * This stays null until bedwars2(prefix, suffix, color) runs and is shared by every other
	 * method.
	 */
	private PacketPlayOutScoreboardTeam packet;

	@Override
	public void bedwars2(final String prefix, final String suffix, final NameTagColor color) {
		this.packet = new PacketPlayOutScoreboardTeam();
		this.setField(this.packet, MaterialData.bedwars2(""), prefix);
		this.setField(this.packet, PacketUtil.bedwars2(""), suffix);
		this.setField(this.packet, MaterialData.bedwars2(""),
				new StringBuilder(PacketUtil.bedwars2("")).append(color.getCode()).toString());
		this.setField(this.packet, MaterialData.bedwars2(""), PacketUtil.bedwars2(""));
		this.setField(this.packet, MaterialData.bedwars2(""), Integer.valueOf(0));
		this.setField(this.packet, PacketUtil.bedwars2(""), Integer.valueOf(1));
		// Empties a collection field of the newly made packet before any names are added.
		clearMembers();
	}
	
	private void clearMembers() {
		try {
			Field f = packet.getClass().getDeclaredField(PacketUtil.bedwars2(""));
			f.setAccessible(true);
			((Collection) f.get(packet)).clear();
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// Reflection errors are only printed, leaving the packet as it was.
			e.printStackTrace();
		}
	}

	@Override
	public void sendTeam(Player player) {
		try {
			((CraftPlayer)player).getHandle().playerConnection.sendPacket(this.packet);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void bedwars2(Player player) {
		try {
			// If no packet has been built yet, this throws NullPointerException, since only
			// reflection errors are caught.
			Field f = packet.getClass().getDeclaredField(MaterialData.bedwars2(""));
			f.setAccessible(true);
			((Collection) f.get(packet)).add(player.getName());
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}		
	}
}
