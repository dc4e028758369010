/*
 * Describes one team upgrade: its menu icon, slot, lore and an ordered list of bedwarsj levels,
 * all read from configuration by bedwars2(config, path). A team's map from upgrade to level holds
 * the level currently offered; bedwars2(Player) charges the player for that level, announces it to
 * the team, moves the map to the next level (or null after the last) and calls the subclass hook
 * onPurchase. createItem builds the menu item for whatever level is offered. Subclasses supply how
 * levels are built from the configuration and what the upgrade does.
 */
package net.quadavan.bedwars._6;

import java.util.List;
import java.util.Set;

import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._2.ItemSpawner;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class bedwarsz
{
	protected ItemStack icon;
	protected List<String> lore;
	protected List<bedwarsj> levels;
	protected Integer slot;
	
	public ItemStack getIcon()
	{
		return icon;
	}
	
	public List<String> getLore()
	{
		return lore;
	}
	
	public List<bedwarsj> getLevels()
	{
		return levels;
	}
	
	public Integer getSlot()
	{
		return slot;
	}
	
	/**
	 * Must run before any purchase or createItem call, since both read the levels list filled
	 * here.
	 */
	public void bedwars2(net.quadavan.bedwars._5.bedwarsz config, String path)
	{
		FileConfiguration configFile = config.getConfig();
		// The icon's material comes from a numeric id and its data value is cast to a byte.
		icon = bedwarsp.createItem(null, Material.getMaterial(configFile.getInt(path + ItemSpawner.bedwars2(""))), (byte) configFile.getInt(path + MaterialData.bedwars2("")), null);
		slot = Integer.valueOf(configFile.getInt(path + ItemSpawner.bedwars2("")));
		lore = config.getColoredList(path + MaterialData.bedwars2(""));
		// The level list is built by the subclass from the child keys, not the whole tree, of the
		// section under this path.
		levels = bedwars2(config, configFile.getConfigurationSection(path + ItemSpawner.bedwars2("")).getKeys(false), path + MaterialData.bedwars2(""));
	}
	
	/**
	 * Returns true only when the offered level exists and the player holds at least its cost in
	 * the level's item; otherwise nothing changes and false is returned.
	 */
	public Boolean bedwars2(Player player)
	{
		bedwarsq data = bedwarsq.getTeam(player);
		// The map value is the level on offer; null means every level has been bought, so the
		// purchase is refused.
		bedwarsj level = data.getUpgradeLevels().get(this);
		if (level != null)
		{
			int index = levels.indexOf(level);
			if (index < levels.size())
			{
				Inventory playerInventory = player.getInventory();
				Integer playerCount = Integer.valueOf(0);
				// Counts every stack of the payment material, so several partial stacks add up;
				// for example 3 + 7 iron gives 10.
				for (ItemStack itemStack : playerInventory.getContents())
				{
					if (itemStack != null && itemStack.getType().equals(level.getItem().getType()))
						playerCount += itemStack.getAmount();
				}
				if (playerCount >= level.getCost())
				{
					int nbSelled = playerCount - level.getCost();
					// Runs once per unit of cost, from playerCount down to playerCount - cost;
					// with 10 iron and a cost of 4, nbSelled is 6 and removeItem is called four
					// times.
					for (int i = playerCount; i > nbSelled; i--)
					{
						playerInventory.removeItem( new ItemStack[]{ level.getItem() } );
						playerCount--;
					}
					
					// Every member of the buyer's team gets the purchase message with the level
					// name put in.
					for (Player p : bedwarsq.getTeam(player).getPlayers())
					{
						p.sendMessage(bedwarsu.getMessages().getPurchaseMessage().replace(ItemSpawner.bedwars2(""), level.getName()));
					}
					// Moves the offer to the next level, or to null after the last, so the
					// following call fails and createItem shows the upgrade as maxed.
					data.getUpgradeLevels().put(this, (index + 1 < levels.size()) ? levels.get(index + 1) : null);
					onPurchase(player);
					player.updateInventory();
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * A null level means all levels are bought: the item shows the last level's name with the
	 * upgrade's own lore; otherwise it shows the offered level's name and lore.
	 */
	public ItemStack createItem(bedwarsj currentLevel)
	{
		// The icon is cloned so setting the name and lore never changes the shared icon.
		ItemStack item = icon.clone();
		ItemMeta meta = item.getItemMeta();
		if (currentLevel == null)
		{
			// Get the last level
			bedwarsj last = levels.get(levels.size() - 1);
			meta.setDisplayName(last.getName());
			meta.setLore(lore);
		}
		else
		{
			meta.setLore(currentLevel.getLore());
			meta.setDisplayName(currentLevel.getName());
		}
		item.setItemMeta(meta);
		return item;
	}
	
    // Key is the caller's method name followed by its class name
    public static String bedwars2(String str)
    {
   		// Same scheme as the decoder in bedwarsj, but the key is the method name followed by the
   		// class name and the masks are 54 and 122.
   		StackTraceElement stackTrace = new RuntimeException().getStackTrace()[1];
		StringBuffer strBuf = new StringBuffer(stackTrace.getMethodName());
		strBuf.append(stackTrace.getClassName());
		String restKey = strBuf.toString();
		char[] value = new char[str.length()];
		int keyPos = restKey.length() - 1;
		for (int k = str.length() - 1; k >= 0; k--) {
			value[k] = (char) (54 ^ (str.charAt(k) ^ restKey.charAt(keyPos)));
			k--;
			if (k < 0)
				break;
			value[k] = (char) (122 ^ (str.charAt(k) ^ restKey.charAt(keyPos)));
			keyPos--;
			if (keyPos < 0)
				keyPos = restKey.length() - 1;
		}
		return new String(value);
    }
	
	/**
	 * apply gets the team data; onPurchase runs after the map has already moved to the next level.
	 */
	public abstract void apply(bedwarsq data);
	public abstract void onPurchase(Player player);
	public abstract List<bedwarsj> bedwars2(net.quadavan.bedwars._5.bedwarsz config, Set<String> keys, String path);
}
