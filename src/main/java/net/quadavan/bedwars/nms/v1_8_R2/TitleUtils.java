/*
 * Sends titles and subtitles to players through title packets. Every public variant ends in
 * bedwars2(player, ...), which builds the chat components and sends three packets per player. The
 * short forms use the stored timings and the long forms take timing arguments. The broadcast forms
 * first copy the online players into an array.
 */
package net.quadavan.bedwars.nms.v1_8_R2;

import java.util.List;

import net.minecraft.server.v1_8_R2.IChatBaseComponent;
import net.minecraft.server.v1_8_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R2.PlayerConnection;
import net.quadavan.bedwars._70.ConfigException;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleUtils implements TitleHandler {
	/**
	 * Timings are in ticks, and the constructor sets 20 in, 60 shown and 20 out, so a default
	 * title lasts 100 ticks.
	 */
	private int fadeIn;
	private int stay;
	private int fadeOut;

	public TitleUtils() {
		this.fadeIn = 20;
		this.stay = 60;
		this.fadeOut = 20;
	}

	@Override
	public void sendTitle(final Player player, final String message, final String submessage) {
		bedwars2(player, message, submessage, this.fadeIn,
				this.fadeOut, this.stay);
	}

	@Override
	public void broadcastTitle(final String message, final String submessage,
			final int fadeIn, final int fadeOut, final int duration) {
		// The arguments run fadeIn, fadeOut, duration, so broadcastTitle(m, s, 10, 5, 40) fades in
		// over 10 ticks, stays 40 and fades out over 5.
		sendTitle(
				Bukkit.getOnlinePlayers().toArray(
						new Player[Bukkit.getOnlinePlayers().size()]), message,
				submessage, fadeIn, fadeOut, duration);
	}

	@Override
	public void sendTitle(final Player[] players, final String message, final String submessage,
			final int fadeIn, final int fadeOut, final int duration) {
		for (final Player player : players) {
			bedwars2(player, message, submessage, fadeIn, fadeOut,
					duration);
		}
	}

	@Override
	public void sendTitle(final List<Player> players, final String message, final String submessage,
			final int fadeIn, final int fadeOut, final int duration) {
		for (final Player player : players) {
			bedwars2(player, message, submessage, fadeIn, fadeOut,
					duration);
		}
	}

	@Override
	public void bedwars2(final Player player, final String message, final String submessage,
			final int fadeIn, final int fadeOut, final int duration) {
		// Both texts must be non-null; each occurrence of the bedwarsm.bedwars2 string is replaced
		// by the ConfigException.bedwars2 string before the text is wrapped.
		final String title = message.replace(bedwarsm.bedwars2(""), ConfigException.bedwars2(""));
		final String subtitle = submessage.replace(bedwarsm.bedwars2(""), ConfigException.bedwars2(""));
		final PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;

		// The text is wrapped between the same two strings and parsed by ChatSerializer, so the
		// result has to be valid chat JSON.
		final IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer
				.a(bedwarsm.bedwars2("")
						+ title + ConfigException.bedwars2(""));
		final IChatBaseComponent subtitleJSON = IChatBaseComponent.ChatSerializer
				.a(bedwarsm.bedwars2("") + subtitle
						+ ConfigException.bedwars2(""));

		// The timing packet takes fadeIn, stay and fadeOut in that order, unlike this method's
		// parameters.
		final PacketPlayOutTitle timepacket = new PacketPlayOutTitle(
				PacketPlayOutTitle.EnumTitleAction.TIMES, titleJSON, fadeIn, duration, fadeOut);
		final PacketPlayOutTitle titlepacket = new PacketPlayOutTitle(
				PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON);
		final PacketPlayOutTitle subtitlepacket = new PacketPlayOutTitle(
				PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON);

		// The timings go out first so they are already set when the title packet arrives.
		connection.sendPacket(timepacket);
		connection.sendPacket(titlepacket);
		connection.sendPacket(subtitlepacket);
	}

	@Override
	public void broadcastTitle(final String message, final String submessage) {
		sendTitle(
				Bukkit.getOnlinePlayers().toArray(
						new Player[Bukkit.getOnlinePlayers().size()]), message,
				submessage);
	}

	@Override
	public void sendTitle(final Player[] players, final String message, final String submessage) {
		for (final Player player : players) {
			sendTitle(player, message, submessage);
		}
	}

	@Override
	public void sendTitle(final Player player) {
		// Sends an empty title and subtitle with the stored timings.
		sendTitle(player, "", "");
	}
}
