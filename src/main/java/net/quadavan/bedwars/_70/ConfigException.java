package net.quadavan.bedwars._70;

/**
 * Thrown when a configuration file holds an invalid value (a menu size that is
 * not a multiple of 9, an unknown colour or enchantment ...).
 */
public class ConfigException extends Exception {

	public ConfigException(String message) {
		super(message);
	}

	public static String bedwars2(String s) {
		return s;
	}
}
