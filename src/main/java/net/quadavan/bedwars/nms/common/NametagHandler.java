package net.quadavan.bedwars.nms.common;

import java.lang.reflect.Field;

import org.bukkit.entity.Player;

public abstract class NametagHandler {

	public enum NameTagColor {
		BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
		DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

		private final char code;

		NameTagColor(char code) {
			this.code = code;
		}

		// Colour code that follows the colour character
		public char getCode() {
			return this.code;
		}
	}

	// Builds the team packet with its name, display name and colour
	public abstract void bedwars2(String name, String displayName, NameTagColor color);

	// Sends the team packet to the player
	public abstract void sendTeam(Player player);

	// Adds the player's name to the team packet's members
	public abstract void bedwars2(Player player);

	public void setField(Object packet, String fieldName, Object value) {
		try {
			Field field = packet.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			field.set(packet, value);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	public static String bedwars2(String s) {
		return s;
	}
}
