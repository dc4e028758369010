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
	private PacketPlayOutScoreboardTeam ppost;
	
	@Override
	public void sendTeam(Player player) {
        try {
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(ppost);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	private void clearMembers() {
		Field f;
		try {
			f = ppost.getClass().getDeclaredField(bedwarsy.bedwars2(""));
			f.setAccessible(true);
			((Collection<?>) f.get(ppost)).clear();
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void bedwars2(String packetName, String displayname, NameTagColor color) {
		ppost = new PacketPlayOutScoreboardTeam();
		setField(ppost, bedwarsz.bedwars2(""), packetName);
		setField(ppost, bedwarsy.bedwars2(""), displayname);
		setField(ppost, bedwarsz.bedwars2(""), bedwarsy.bedwars2("") + color.getCode());
		setField(ppost, bedwarsz.bedwars2(""), bedwarsy.bedwars2(""));
		setField(ppost, bedwarsz.bedwars2(""), 0);
		setField(ppost, bedwarsy.bedwars2(""), 1);
		clearMembers();
	}

	@Override
	public void bedwars2(Player player) {
		Field f;
		try {
			f = ppost.getClass().getDeclaredField(bedwarsz.bedwars2(""));
			f.setAccessible(true);
			@SuppressWarnings("unchecked")
			Collection<String> players = (Collection<String>) f.get(ppost);
			players.add(player.getName());
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
}
