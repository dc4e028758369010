/*
 * Loads the shop menu from config: the inventory size, which must be a multiple of 9, the back
 * button item and its slot, and a list of categories, each with an icon, a price and its shop
 * items. For each item, one key decides the item's kind: a GiveItem with a separate display item
 * that can carry enchantments, or otherwise a bedwarsf carrying an effect string. Bad values stop
 * the load with a ConfigException or a parsing exception. bedwarsJ writes nothing back.
 */
package net.quadavan.bedwars._5._40;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars._21.GiveItem;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.bedwarsm;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class bedwarsp extends net.quadavan.bedwars._5.bedwarsz {

	public Integer getSize() {
		return size;
	}

	/**
	 * Slot count of the shop inventory; bedwars2_3 checks that it is a multiple of 9.
	 */
	private Integer size;
	private ItemStack backButton;
	private Integer backButtonSlot;
	/**
	 * Filled in config order by bedwars2_3, which appends to it and does not clear it first.
	 */
	private List<Category> categories = new ArrayList<Category>();

	public Integer getBackButtonSlot() {
		return backButtonSlot;
	}

	public ItemStack getBackButton() {
		return backButton;
	}

	public bedwarsp() {
		super(ConfigOwner.bedwarsk,
				bedwarsm.bedwars2(""),
				MaterialData.bedwars2(""));
	}

	public List<Category> getCategories() {
		return categories;
	}

	@Override
	@SneakyThrows
	public void bedwars2_3() {
		size = config.getInt(bedwarsm.bedwars2(""));
		
		// inventory sizes have to be a multiple of 9
		if (size % 9 != 0) {
			// For example 27 or 54 pass, while 30 leaves a remainder of 3 and stops loading here;
			// a missing key reads as 0 and passes.
			throw new net.quadavan.bedwars._70.ConfigException(
					MaterialData.bedwars2(""));
		}
		
		// The (byte) casts keep only the low 8 bits, so a configured damage of 300 becomes 44.
		backButton = net.quadavan.bedwars._40.bedwarsp.createItem(
				getColoredString(bedwarsm.bedwars2("")),
				Material.getMaterial(config.getInt(MaterialData
						.bedwars2(""))),
				(byte) config.getInt(bedwarsm.bedwars2("")),
				getColoredList(MaterialData.bedwars2("")));

		backButtonSlot = config.getInt(bedwarsm.bedwars2(""));

		// Each key under this section becomes one Category; if the section is missing,
		// getConfigurationSection returns null and this loop throws.
		for (String key : config.getConfigurationSection(
				MaterialData.bedwars2("")).getKeys(false)) {
			String prefix = bedwarsm.bedwars2("")
					+ key + MaterialData.bedwars2("");

			String name = getColoredString(prefix
					+ bedwarsm.bedwars2(""));
			Integer price = config.getInt(prefix
					+ MaterialData.bedwars2(""));
			Integer material = config.getInt(prefix
					+ bedwarsm.bedwars2(""));
			int damage = config
					.getInt(prefix + MaterialData.bedwars2(""));
			List<String> lore = getColoredList(prefix
					+ bedwarsm.bedwars2(""));

			ItemStack categoryIcon = net.quadavan.bedwars._40.bedwarsp.createItem(name,
					Material.getMaterial(material), (byte) damage,
					lore);

			Category category = new Category(
					categoryIcon, price);

			// The category is listed before its items are read, and the items are then added
			// through the same object; an exception partway through leaves it listed with only
			// some of its items.
			categories.add(category);

			for (String subKey : config.getConfigurationSection(prefix
					+ MaterialData.bedwars2("")).getKeys(false)) {
				String subPrefix = prefix + bedwarsm.bedwars2("")
						+ subKey + MaterialData.bedwars2("");

				name = getColoredString(subPrefix
						+ bedwarsm.bedwars2(""));
				price = config.getInt(subPrefix
						+ MaterialData.bedwars2(""));
				Integer itemAmount = config.getInt(subPrefix
						+ bedwarsm.bedwars2(""));
				Integer dye = config.getInt(subPrefix
						+ MaterialData.bedwars2(""));
				Integer limit = config
						.getInt(subPrefix + bedwarsm.bedwars2(""));
				material = config.getInt(subPrefix
						+ MaterialData.bedwars2(""));
				damage = config.getInt(subPrefix
						+ bedwarsm.bedwars2(""));
				lore = getColoredList(subPrefix
						+ MaterialData.bedwars2(""));

				String color = null;
				
				ItemStack subItem = net.quadavan.bedwars._40.bedwarsp.createItem(
						name, Material.getMaterial(material),
						(byte) damage, lore);

				// The dye item gets no name because color stays null, along with damage 0 and no
				// lore.
				ItemStack dyeItem = net.quadavan.bedwars._40.bedwarsp
						.createItem(color,
								Material.getMaterial(dye),
								(byte) 0, null);

				net.quadavan.bedwars._21.bedwarsy shopItem = null;
				
				// Whether this key exists picks the item kind: a GiveItem with its own display
				// item, or otherwise a bedwarsf.
				if (config.contains(subPrefix
						+ bedwarsm.bedwars2(""))) {
					// Material and damage are read again from this branch's keys, replacing the
					// values used for subItem.
					material = config.getInt(subPrefix
							+ MaterialData.bedwars2(""));
					damage = config.getInt(subPrefix
							+ bedwarsm.bedwars2(""));
					
					ItemStack displayItem = net.quadavan.bedwars._40.bedwarsp
							.createItem(
									config.contains(subPrefix
											+ MaterialData
													.bedwars2(""))
											? getColoredString(subPrefix
													+ bedwarsm
															.bedwars2(""))
											: null,
									Material.getMaterial(material),
									(byte) damage, null);

					if (config.contains(subPrefix
							+ MaterialData.bedwars2(""))) {
						for (String line : config
								.getStringList(subPrefix
										+ bedwarsm
												.bedwars2(""))) {

							// Each line holds an enchantment name and a level around a configured
							// separator; a line without the separator makes split[1] throw
							// ArrayIndexOutOfBoundsException, and a non-numeric level throws
							// NumberFormatException.
							String[] split = line.split(MaterialData
									.bedwars2(""));
							String enchant = split[0];
							Integer level = Integer
									.parseInt(split[1]);
							Enchantment ench = null;

							if ((ench = Enchantment
									.getByName(enchant)) != null) {

								// Each valid line adds the glow to subItem and puts the real
								// enchantment, at any level, on displayItem.
								net.quadavan.bedwars._40.bedwarsp.addGlowEffect(subItem);

								displayItem.addUnsafeEnchantment(ench,
										level);
							} else {
								// An unknown enchantment name ends the whole load, with the name
								// included in the exception message.
								throw new net.quadavan.bedwars._70.ConfigException(
										bedwarsm.bedwars2("")
												+ enchant
												+ MaterialData
														.bedwars2(""));
							}
						}
					}
					
					shopItem = new GiveItem(subItem,
							dyeItem, limit, price, itemAmount,
							displayItem);

				} else {
					String effect = config
							.getString(subPrefix
									+ bedwarsm.bedwars2(""));
					shopItem = new net.quadavan.bedwars._21.bedwarsf(subItem,
							dyeItem, limit, price, itemAmount, effect);

				}

				category.getItems()
						.add(shopItem);
			}

		}

	}

	@Override
	public void bedwarsJ() {
	}

}
