/*
 * Sends titles and subtitles to one player, a list or array of players, or all online players.
 * Every overload ends in bedwars2(Player, ...), which sends a TIMES, a TITLE and a SUBTITLE
 * packet. Overloads without timings take the defaults stored in the fields.
 */
package net.quadavan.bedwars.nms.v1_11_R1;

import java.util.List;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PlayerConnection;
import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._51._40.bedwarsz;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_11_R1.util.CraftChatMessage;
import org.bukkit.entity.Player;

public class TitleUtils implements TitleHandler {

	private int fadeIn;
	private int stay;
	private int fadeOut;

	/**
	 * Defaults are in ticks: 20, 60 and 20 give a one-second fade in, three seconds on screen and
	 * a one-second fade out.
	 */
	public TitleUtils() {
		this.fadeIn = 20;
		this.fadeOut = 20;
		this.stay = 60;
	}

	@Override
	public void sendTitle(Player p, String title, String subtitle) {
		bedwars2(p, title, subtitle, fadeIn, fadeOut, stay);
	}

	@Override
	public void broadcastTitle(String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title,
				subtitle, fadeIn, fadeOut, stay);
	}

	@Override
	public void sendTitle(List<Player> players, String title, String subtitle, int fadeIn, int fadeOut,
			int stay) {
		for (Player p : players) {
			bedwars2(p, title, subtitle, fadeIn, fadeOut, stay);
		}
	}

	@Override
	public void broadcastTitle(String title, String subtitle) {
		// With no timings given, this goes through the array overload that calls sendTitle(Player,
		// ...) for each player, so the field defaults apply.
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title,
				subtitle);
	}

	@Override
	public void sendTitle(Player[] players, String title, String subtitle, int fadeIn, int fadeOut,
			int stay) {
		for (Player p : players) {
			bedwars2(p, title, subtitle, fadeIn, fadeOut, stay);
		}
	}

	@Override
	public void sendTitle(Player p) {
		// Sends an empty title and subtitle with the default timings.
		sendTitle(p, "", "");
	}

	@Override
	public void sendTitle(Player[] players, String title, String subtitle) {
		for (Player p : players) {
			sendTitle(p, title, subtitle);
		}
	}

	@Override
	public void bedwars2(Player p, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		// Every occurrence of the bedwarsp.bedwars2 string is replaced with the bedwarsz.bedwars2
		// one before conversion. A null title or subtitle throws here.
		title = title.replace(bedwarsp.bedwars2(""), bedwarsz.bedwars2(""));
		subtitle = subtitle.replace(bedwarsp.bedwars2(""), bedwarsz.bedwars2(""));
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		// Only the first component that fromString returns is used.
		IChatBaseComponent titleJSON = CraftChatMessage.fromString(title)[0];
		IChatBaseComponent subtitleJSON = CraftChatMessage.fromString(subtitle)[0];
		// The packet takes its timings as fade in, stay, fade out
		PacketPlayOutTitle times = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, titleJSON, fadeIn, stay, fadeOut);
		PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON);
		PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON);
		// Timings go out first so they are in place when the title and subtitle arrive.
		connection.sendPacket(times);
		connection.sendPacket(titlePacket);
		connection.sendPacket(subtitlePacket);
	}

}
