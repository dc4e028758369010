/*
 * Loads generator settings from its configuration: the item spawn interval, the spawn items, the
 * generator upgrade time and the generator types, each type with its own ordered levels.
 * bedwars2_3 fills the fields from the config. The getters then expose the loaded values, and
 * getGeneratorType looks a type up by name. The superclass supplies config and getColoredString.
 */
package net.quadavan.bedwars._5._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._2.GeneratorLevel;
import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars.bedwarsm;

public class bedwarss extends net.quadavan.bedwars._5.bedwarsz {

	private Integer generatorUpgradeTime;
	/**
	 * spawnItems starts empty here and generatorTypes starts empty in the constructor, so both
	 * lists exist before loading; the getters return the lists themselves, not copies.
	 */
	private List<net.quadavan.bedwars._2.SpawnItem> spawnItems = new ArrayList<>();
	private Integer itemSpawnInterval;
	private List<bedwarsp> generatorTypes;

	public bedwarss() {
		super(ConfigOwner.bedwarsk, Category.bedwars2(""), bedwarsm.bedwars2(""), Category.bedwars2(""));
		this.generatorTypes = new ArrayList<>();
	}

	public Integer getGeneratorUpgradeTime() {
		return generatorUpgradeTime;
	}

	public List<net.quadavan.bedwars._2.SpawnItem> getSpawnItems() {
		return spawnItems;
	}

	/**
	 * Reads numbers with getInt, which gives 0 when a value is missing, while a missing section
	 * makes getKeys fail with a NullPointerException. Entries are appended to the existing lists
	 * without clearing them, so running this again adds a second set.
	 */
	@Override
	public void bedwars2_3() {
		this.itemSpawnInterval = Integer.valueOf(this.config.getInt(bedwarsm.bedwars2("")));

		for (String key : this.config.getConfigurationSection(Category.bedwars2("")).getKeys(false)) {
			// Each entry's path joins a prefix, the entry key and a suffix, and each field appends
			// one more segment to that path.
			String currentPath = new StringBuilder().append(bedwarsm.bedwars2("")).append(key).append(Category.bedwars2(""))
					.toString();
			Integer id = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));
			int data = this.config.getInt(new StringBuilder().append(currentPath)
					.append(Category.bedwars2("")).toString());
			Integer amount = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));

			// data stays a plain int, while id and amount are boxed.
			this.spawnItems.add(new net.quadavan.bedwars._2.SpawnItem(id, data, amount));
		}

		this.generatorUpgradeTime = Integer.valueOf(this.config.getInt(Category.bedwars2("")));

		for (String teamKey : this.config.getConfigurationSection(bedwarsm.bedwars2("")).getKeys(false)) {
			String currentPath = new StringBuilder().append(Category.bedwars2("")).append(teamKey)
					.append(bedwarsm.bedwars2("")).toString();

			String name = getColoredString(new StringBuilder().append(currentPath).append(Category.bedwars2("")).toString());
			Integer amount = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));
			Integer iconId = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(Category.bedwars2("")).toString()));
			Integer iconData = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()));
			Integer dropId = Integer.valueOf(this.config.getInt(new StringBuilder().append(currentPath)
					.append(Category.bedwars2("")).toString()));
			List<GeneratorLevel> levels = new ArrayList<>();

			// Levels below the generator's section
			for (String key : this.config.getConfigurationSection(new StringBuilder().append(currentPath)
					.append(bedwarsm.bedwars2("")).toString()).getKeys(false)) {
				String nextPath = new StringBuilder().append(currentPath).append(Category.bedwars2("")).append(key)
						.append(bedwarsm.bedwars2("")).toString();
				String levelName = getColoredString(new StringBuilder().append(nextPath).append(Category.bedwars2("")).toString());
				Integer time = Integer.valueOf(this.config.getInt(new StringBuilder().append(nextPath)
						.append(bedwarsm.bedwars2("")).toString()));

				// Levels keep the order in which getKeys returns the nested keys.
				levels.add(new GeneratorLevel(levelName, time));
			}

			// iconData came from getInt, so unboxing it here cannot meet null.
			this.generatorTypes.add(new bedwarsp(name, iconId, iconData.intValue(), dropId, amount, levels));
		}
	}

	@Override
	public void bedwarsJ() {
	}

	public Integer getItemSpawnInterval() {
		return this.itemSpawnInterval;
	}

	public List<bedwarsp> getGeneratorTypes() {
		return this.generatorTypes;
	}

	/**
	 * Linear search with an exact, case-sensitive name match; it returns the first match, or null
	 * when no type has that name.
	 */
	public bedwarsp getGeneratorType(String name) {
		for (bedwarsp generatorType : this.generatorTypes) {
			if (generatorType.getName().equals(name)) {
				return generatorType;
			}
		}
		return null;
	}
}
