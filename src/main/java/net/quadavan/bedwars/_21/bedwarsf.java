/*
 * Shop item whose purchase effect is found by a string key in a static action table built when the
 * class loads. The table holds armor tiers that replace boots and leggings, grants passed to give
 * with -1, and a stack of 16 wool dyed in the buyer's team colour. Each armor tier refuses the
 * purchase when the buyer already wears boots of that tier or better. give returns the action's
 * result, which the parent's bedwarsJ uses to decide whether to charge; an unknown key logs a red
 * console message and refuses.
 */
package net.quadavan.bedwars._21;

import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;
import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars.bedwarsj;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class bedwarsf extends bedwarsy {
	
	/**
	 * Static and shared by every instance; putting a key that is already present replaces the
	 * earlier action.
	 */
	private static Map<String, PlayerAction> actions;
	
	private String key;
	
	static {
		
		actions = new HashMap<String, PlayerAction>();
		
		actions.put(bedwarsj.bedwars2_3(""), new PlayerAction() {

			@Override
			public boolean apply(Player p) {
				
				// Chainmail tier: refused when the boots are already chainmail, iron or diamond,
				// so leather boots or no boots get upgraded; only the boots are checked, and the
				// leggings are replaced along with them.
				ItemStack boots = p.getInventory().getBoots();
				
				if(boots != null)
				{				
					if(boots.getType() == Material.CHAINMAIL_BOOTS || boots.getType() == Material.IRON_BOOTS || boots.getType() == Material.DIAMOND_BOOTS)
					{					
						return false;					
					}
				}
				
				p.getInventory().setBoots(bedwarsp.wrapStack(new ItemStack(Material.CHAINMAIL_BOOTS)));
				p.getInventory().setLeggings(bedwarsp.wrapStack(new ItemStack(Material.CHAINMAIL_LEGGINGS)));
				
				p.updateInventory();
				
				return true;
			}			
		});
		
		actions.put(net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""), new PlayerAction() {

			@Override
			public boolean apply(Player p) {
				
				ItemStack boots = p.getInventory().getBoots();
				
				if(boots != null)
				{				
					// Iron tier refuses only iron or diamond boots, so a buyer in chainmail is
					// upgraded.
					if(boots.getType() == Material.IRON_BOOTS || boots.getType() == Material.DIAMOND_BOOTS)
					{					
						return false;					
					}
				}
				
				p.getInventory().setBoots(bedwarsp.wrapStack(new ItemStack(Material.IRON_BOOTS)));
				p.getInventory().setLeggings(bedwarsp.wrapStack(new ItemStack(Material.IRON_LEGGINGS)));
				
				p.updateInventory();
				
				return true;
			}			
		});
		
		actions.put(bedwarsj.bedwars2_3(""), new PlayerAction() {

			@Override
			public boolean apply(Player p) {
				
				ItemStack boots = p.getInventory().getBoots();
				
				if(boots != null)
				{				
					// Diamond tier refuses only diamond boots, so every lower tier is upgraded.
					if(boots.getType() == Material.DIAMOND_BOOTS)
					{					
						return false;					
					}
				}
				
				p.getInventory().setBoots(bedwarsp.wrapStack(new ItemStack(Material.DIAMOND_BOOTS)));
				p.getInventory().setLeggings(bedwarsp.wrapStack(new ItemStack(Material.DIAMOND_LEGGINGS)));
				
				p.updateInventory();
				
				return true;
			}			
		});
		
		actions.put(net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""), new PlayerAction() {
			
			public boolean apply(Player p)
			{
				// Always reports success, so bedwarsJ charges the buyer.
				net.quadavan.bedwars._41.bedwarsj.fireball.give(p, -1);
				return true;
			}
		});
		
		actions.put(bedwarsj.bedwars2_3(""), new PlayerAction() {
			
			public boolean apply(Player p)
			{
				net.quadavan.bedwars._41.bedwarsj.tnt.give(p, -1);
				return true;
			}
		});
		
		actions.put(net.quadavan.bedwars._2.GeneratorLevel.bedwars2(""), new PlayerAction() {

			@Override
			public boolean apply(Player p) {
				
				bedwarsh c = bedwarsu.getMessages();
				
				net.quadavan.bedwars._41.bedwarsj.ironGolem.giveName(p, -1, c.getIronGolemItemName());
				
				return true;
			}
		});
		
		actions.put(bedwarsj.bedwars2_3(""), new PlayerAction() {

			@Override
			public boolean apply(Player p) {
				
				// Requires the buyer to be on a team, because getTeam returns null for a teamless
				// player and q.getColor() would then throw.
				bedwarsq q = bedwarsq.getTeam(p);
				
				DyeColor color = bedwarsp.toDyeColor(q.getColor());
				
				ItemStack is = new ItemStack(Material.WOOL, 16, color.getWoolData());
				
				p.getInventory().addItem(is);
				p.updateInventory();
				
				return true;
			}
		});
	}

	/**
	 * Arguments go to the parent in the order icon, currency, price, amount, slot; k selects the
	 * action from the table.
	 */
	public bedwarsf(ItemStack i, ItemStack c, Integer p, Integer a, Integer t, String k) {
		super(i,c,p,a,t);
		
		key = k;
		
	}

	@Override
	public boolean give(Player p) {
		
		PlayerAction action = actions.get(key);
		
		if(action != null)
			return action.apply(p);
		else
		{
			net.quadavan.bedwars._40.bedwarsy.printConsole(ChatColor.RED + net.quadavan.bedwars._2.GeneratorLevel.bedwars2("") + key + bedwarsj.bedwars2_3(""));
			return false;
		}
	}
}
