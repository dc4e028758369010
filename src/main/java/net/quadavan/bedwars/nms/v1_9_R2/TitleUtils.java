/*
 * Sends title and subtitle packets to players one at a time. Every overload funnels into
 * bedwars2(Player, String, String, int, int, int). That method replaces a key string in both texts
 * and sends the timing, title and subtitle packets in that order. The overloads without timing
 * arguments use the fields set in the constructor. The broadcast methods turn the current online
 * players into an array first.
 */
package net.quadavan.bedwars.nms.v1_9_R2;

import java.util.List;

import net.minecraft.server.v1_9_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R2.PlayerConnection;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.MapRestorer;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_9_R2.util.CraftChatMessage;
import org.bukkit.entity.Player;

public class TitleUtils implements TitleHandler {

	/**
	 * Default timings in ticks, set by the constructor and not changed anywhere else.
	 */
	private int fadeIn, fadeOut, stay;

	@Override
	public void sendTitle(Player[] players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		for (Player p : players) {
			bedwars2(p, title, subtitle, fadeIn, fadeOut, stay);
		}
	}

	@Override
	public void sendTitle(List<Player> players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
		for (Player p : players) {
			bedwars2(p, title, subtitle, fadeIn, fadeOut, stay);
		}
	}

	@Override
	public void broadcastTitle(String text, String subText) {
		// Goes through the three-argument array overload, so the default timings apply.
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), text, subText);
	}

	@Override
	public void sendTitle(Player[] players, String text, String subText) {
		for (Player p : players) {
			sendTitle(p, text, subText);
		}
	}

	@Override
	public void sendTitle(Player player, String text, String subText) {
		bedwars2(player, text, subText, fadeIn, fadeOut, stay);
	}

	/**
	 * Defaults are 20 ticks fade-in, 60 ticks stay and 20 ticks fade-out, which at 20 ticks per
	 * second is 1, 3 and 1 seconds.
	 */
	public TitleUtils() {
		fadeIn = 20;
		fadeOut = 20;
		stay = 60;
	}

	@Override
	public void broadcastTitle(String text, String subText, int fadeIn, int fadeOut, int stay) {
		sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), text, subText, fadeIn, fadeOut, stay);
	}

	@Override
	public void bedwars2(Player player, String text, String subText, int fadeIn, int fadeOut, int stay) {
		// A null text or subText throws here, because replace is called on it directly.
		text = text.replace(MaterialData.bedwars2(""), MapRestorer.bedwars2(""));
		subText = subText.replace(MaterialData.bedwars2(""), MapRestorer.bedwars2(""));
		PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		// The packet takes fadeIn, stay, fadeOut in that order, unlike this method's fadeIn,
		// fadeOut, stay; with the defaults it gets 20, 60, 20. Only the first component from
		// fromString is used.
		PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, CraftChatMessage.fromString(text)[0], fadeIn, stay, fadeOut);
		PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, CraftChatMessage.fromString(text)[0]);
		PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, CraftChatMessage.fromString(subText)[0]);
		// The timing packet goes out ahead of the title and subtitle it applies to.
		connection.sendPacket(length);
		connection.sendPacket(title);
		connection.sendPacket(subtitle);
	}

	@Override
	public void sendTitle(Player player) {
		// Sends empty title and subtitle strings with the default timings.
		sendTitle(player, "", "");
	}

}
