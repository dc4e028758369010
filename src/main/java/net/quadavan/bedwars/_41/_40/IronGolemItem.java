/*
 * Spawn egg that, used on a block, spawns a named iron golem one block above it for the user's
 * team, unless the team is at the configured golem limit. The golem joins the team's tracked
 * entities, the stack is removed, and a bedwarsj task is scheduled with the golem and team.
 */
package net.quadavan.bedwars._41._40;

import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._41.bedwarsz;
import net.quadavan.bedwars._41.ClickAction;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Player;

public class IronGolemItem extends bedwarsz {

	@Override
	public bedwarsz clone() {
		return new IronGolemItem();
	}

	public IronGolemItem() {
		super(null, Material.MONSTER_EGG);
		this.locked = true;
	}

	@Override
	public void onUseBlock(Player p, ClickAction type, Block block) {
		bedwarsh lang = bedwarsu.getMessages();
		net.quadavan.bedwars._5._40.bedwarsv cfg = bedwarsu.getSettings();
		net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq
				.getTeam(p);

		// With a limit of 2 and two golems counted, nothing spawns and the egg is kept.
		if (team.countEntities(IronGolem.class) >= cfg.getIronGolemLimit()) {
			return;
		}

		Location loc = block.getLocation().clone().add(0, 1, 0);

		IronGolem golem = (IronGolem) loc.getWorld().spawnEntity(loc,
				EntityType.IRON_GOLEM);

		golem.setCustomNameVisible(true);
		// Each occurrence of the string from bedwarsy.bedwars2("") is replaced with the player's
		// name.
		golem.setCustomName(lang.getIronGolemName().replace(bedwarsy.bedwars2(""),
				p.getName()));

		team.getEntities().add(golem);
		p.getInventory().removeItem(stack);
		p.updateInventory();

		net.quadavan.bedwars._51.TaskScheduler.addTask(new net.quadavan.bedwars._51._40.bedwarsj(golem, team));
	}

	@Override
	public void bedwars2(Player p, ClickAction action) {

	}

}
