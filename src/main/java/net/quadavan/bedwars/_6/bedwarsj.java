/*
 * Holds one level of an upgrade (display name, the item used as payment, cost and lore) read from
 * a configuration path by bedwars2(config, path). The upgrade class bedwarsz keeps a list of these
 * levels and reads the item and cost when a player buys a level. The static bedwars2(String) turns
 * a string into another one using the calling method and class as key.
 */
package net.quadavan.bedwars._6;

import java.util.List;

import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._40.Fireworks;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public abstract class bedwarsj
{
	protected ItemStack item;
	protected String name;
	protected List<String> lore;
	protected Integer cost;
	
	public ItemStack getItem()
	{
		return item;
	}
	
	public String getName()
	{
		return name;
	}
	
	public List<String> getLore()
	{
		return lore;
	}
	
	public Integer getCost()
	{
		return cost;
	}
	
	/**
	 * Each field is read from the path plus a suffix that the decoder returns, so the
	 * configuration keys are only known at run time.
	 */
	public void bedwars2(net.quadavan.bedwars._5.bedwarsz config, String path)
	{
		FileConfiguration configFile = config.getConfig();
		name = config.getColoredString(path + Fireworks.bedwars2(""));
		// The material is looked up by numeric id with data 0; the result is the item counted and
		// taken from the player on purchase.
		item = bedwarsp.createItem(null, Material.getMaterial(configFile.getInt(path + Fireworks.bedwars2(""))), (byte) 0, null);
		cost = configFile.getInt(path + Fireworks.bedwars2(""));
		lore = config.getColoredList(path + Fireworks.bedwars2(""));
	}
	
    // Key is the caller's method name followed by its class name
    public static String bedwars2(String str)
    {
   		// Index 1 of a fresh stack trace is the direct caller, so the key (method name, then class
   		// name) and therefore the output change if the call is moved to another method or class.
   		StackTraceElement stackTrace = new RuntimeException().getStackTrace()[1];
		StringBuffer strBuf = new StringBuffer(stackTrace.getClassName());
		strBuf.insert(0, stackTrace.getMethodName());
		String restKey = strBuf.toString();
		char[] value = new char[str.length()];
		int keyPos = restKey.length() - 1;
		// The input is walked from its end, two characters per key character: the later one of
		// each pair is XORed with 124, the earlier with 48, and the key index wraps back to its
		// end when it runs out.
		for (int k = str.length() - 1; k >= 0; k--) {
			value[k] = (char) (124 ^ (str.charAt(k) ^ restKey.charAt(keyPos)));
			k--;
			if (k < 0)
				break;
			value[k] = (char) (48 ^ (str.charAt(k) ^ restKey.charAt(keyPos)));
			keyPos--;
			if (keyPos < 0)
				keyPos = restKey.length() - 1;
		}
		return new String(value);
    }
}
