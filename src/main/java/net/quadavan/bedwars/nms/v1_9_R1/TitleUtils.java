package net.quadavan.bedwars.nms.v1_9_R1;

import java.util.Iterator;
import java.util.List;

import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R1.PlayerConnection;
import net.quadavan.bedwars._21.bedwarsy;
import net.quadavan.bedwars._40.bedwarsb;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_9_R1.util.CraftChatMessage;
import org.bukkit.entity.Player;

public class TitleUtils implements TitleHandler {
	private int fadeIn = 20;

	private int fadeOut = 20;

	private int stay = 60;

	@Override
	public void bedwars2(Player player, String title, String subtitle, int fi, int fo, int s) {
		title = title.replace(bedwarsb.bedwars2("") , bedwarsy.bedwars2(""));
		subtitle = subtitle.replace(bedwarsb.bedwars2("") , bedwarsy.bedwars2(""));

		PlayerConnection p =  ((CraftPlayer) player).getHandle().playerConnection;

		PacketPlayOutTitle time = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, CraftChatMessage.fromString(title)[0], fi, s, fo);
		PacketPlayOutTitle t = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, CraftChatMessage.fromString(title)[0]);
		PacketPlayOutTitle st = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, CraftChatMessage.fromString(subtitle)[0]);

		p.sendPacket(time);
		p.sendPacket(t);
		p.sendPacket(st);
	}

	@Override
	public void broadcastTitle(String title, String subtitle, int fi, int fo, int s) {
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title, subtitle, fi, fo, s);
	}

	@Override
	public void sendTitle(Player[] players, String title, String subtitle, int fi, int fo, int s) {
		for (Player player : players) {
			bedwars2(player, title, subtitle, fi, fo, s);
		}
	}

	@Override
	public void sendTitle(List<Player> players, String title, String subtitle, int fi, int fo, int s) {
		for (Iterator<Player> localIterator = players.iterator(); localIterator.hasNext();) {
			Player player = localIterator.next();
			bedwars2(player, title, subtitle, fi, fo, s);
		}
	}

	@Override
	public void bedwars2(Player p, String t, String st) {
		bedwars2(p, t, st, this.fadeIn, this.fadeOut, this.stay);
	}

	@Override
	public void sendTitle(Player[] p, String t, String st) {
		for (Player player : p) {
			bedwars2(player, t, st);
		}
	}

	@Override
	public void broadcastTitle(String t, String st) {
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), t, st, this.fadeIn, this.fadeOut, this.stay);
	}

	@Override
	public void sendTitle(Player player) {
		bedwars2(player, "", "");
	}
}
