/*
 * Adds amount copies of a wrapped item to a player, then for swords re-applies each team upgrade
 * so it reaches the new blade.
 */
package net.quadavan.bedwars._21;

import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._6.bedwarsz;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveItem extends bedwarsy {
	
	private ItemStack item;
	
	public GiveItem(ItemStack i, ItemStack c, Integer p, Integer a, Integer t, ItemStack item)
	{
		super(i,c,p,a,t);
		
		this.item = item;
	}	
	
	@Override
	public boolean give(Player p)
	{
		// amount is inherited from bedwarsy; each copy is a separate addItem call.
		for(int i = 0 ; i < amount; i++)
		{
			p.getInventory().addItem(new ItemStack[] { bedwarsp.wrapStack(item) });              
		}
		
		if(bedwarsp.isSword(item.getType()))
		{
			bedwarsq q = bedwarsq.getTeam(p);
			
			for(bedwarsz v : q.getUpgradeLevels().keySet())
				v.apply(q);	
		}
		
		p.updateInventory();
		
		// Result is true on every call.
		return true;
	}
	

}
