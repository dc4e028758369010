/*
 * Sends titles and subtitles to players through raw title packets. Every overload ends in
 * bedwars2, which rewrites both strings, turns them into chat components and sends a timing
 * packet, then the title, then the subtitle. The overloads without timings use the 20, 20 and 60
 * stored in the fields. The broadcast forms target a snapshot of the online players.
 */
package net.quadavan.bedwars.nms.v1_9_R1;

import java.util.Iterator;
import java.util.List;

import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R1.PlayerConnection;
import net.quadavan.bedwars._21.bedwarsy;
import net.quadavan.bedwars._40.PacketUtil;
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
	public void bedwars2(Player player, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		// Every occurrence of the PacketUtil string is replaced by the bedwarsy string in both
		// texts, and a null title or subtitle fails here.
		title = title.replace(PacketUtil.bedwars2("") , bedwarsy.bedwars2(""));
		subtitle = subtitle.replace(PacketUtil.bedwars2("") , bedwarsy.bedwars2(""));

		PlayerConnection connection =  ((CraftPlayer) player).getHandle().playerConnection;

		// The constructor takes fadeIn, stay, fadeOut, which differs from this method's fadeIn,
		// fadeOut, stay parameter order.
		PacketPlayOutTitle time = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, CraftChatMessage.fromString(title)[0], fadeIn, stay, fadeOut);
		// Only the first component returned by CraftChatMessage.fromString is used.
		PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, CraftChatMessage.fromString(title)[0]);
		PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, CraftChatMessage.fromString(subtitle)[0]);

		// The timing packet goes first so its values are in place before the title packet arrives.
		connection.sendPacket(time);
		connection.sendPacket(titlePacket);
		connection.sendPacket(subtitlePacket);
	}

	@Override
	public void broadcastTitle(String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		// The online players are copied into an array once, so a player who joins during the loop
		// is not reached.
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title, subtitle, fadeIn, fadeOut, stay);
	}

	@Override
	public void sendTitle(Player[] players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		for (Player player : players) {
			bedwars2(player, title, subtitle, fadeIn, fadeOut, stay);
		}
	}

	@Override
	public void sendTitle(List<Player> players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		for (Iterator<Player> iterator = players.iterator(); iterator.hasNext();) {
			Player player = iterator.next();
			bedwars2(player, title, subtitle, fadeIn, fadeOut, stay);
		}
	}

	@Override
	public void sendTitle(Player player, String title, String subtitle) {
		bedwars2(player, title, subtitle, this.fadeIn, this.fadeOut, this.stay);
	}

	@Override
	public void sendTitle(Player[] players, String title, String subtitle) {
		for (Player player : players) {
			sendTitle(player, title, subtitle);
		}
	}

	@Override
	public void broadcastTitle(String title, String subtitle) {
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title, subtitle, this.fadeIn, this.fadeOut, this.stay);
	}

	@Override
	public void sendTitle(Player player) {
		// Sends an empty title and subtitle with the default timings.
		sendTitle(player, "", "");
	}
}
