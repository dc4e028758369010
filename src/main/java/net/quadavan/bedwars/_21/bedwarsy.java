/*
 * Base shop entry holding an icon, a currency item, a price, an amount and a slot. bedwars2_5
 * clones the icon for display and adds a not-enough-currency lore line when the player holds less
 * currency than the price. bedwarsJ runs a purchase: it totals the currency, asks the subclass's
 * give for the effect, and only if give succeeds takes price units, first from the main inventory
 * and then from the off hand. It then sends the purchase message and refreshes the inventory.
 */
package net.quadavan.bedwars._21;

import java.util.List;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class bedwarsy {

	// Decodes a string, keyed on the calling method and class names
	public static String bedwars2(final String obf) {
		final StackTraceElement[] elements = new RuntimeException().getStackTrace();
		final StackTraceElement object = elements[1];
		final StringBuffer buffer = new StringBuffer(object.getClassName())
				.insert(0, object.getMethodName());
		final int d = buffer.length() - 1;
		final char[] deobf = new char[obf.length()];
		int a = d;
		int b = 3;
		int c = 5 << 3 ^ 1;
		// Walks from the end in pairs: the later character is XORed with c and the earlier with b,
		// both use the same key character, and the key index then steps back and wraps to the end.
		for (int i = deobf.length - 1; i >= 0; --i) {
			deobf[i] = (char) ((obf.charAt(i) ^ buffer.charAt(a)) ^ (byte) c);
			if (--i < 0) {
				break;
			}
			deobf[i] = (char) ((obf.charAt(i) ^ buffer.charAt(a)) ^ (byte) b);
			if (--a < 0) {
				a = d;
			}
		}
		return new String(deobf);
	}

	protected ItemStack icon;
	
	protected ItemStack currency;
	
	protected Integer amount;
	
	protected Integer price;
	
	protected Integer slot;
	
	public bedwarsy(ItemStack i, ItemStack c, Integer p, Integer a, Integer t)
	{
		icon = i;
		currency = c;
		amount = a;
		price = p;
		slot = t;
	}
	
	/**
	 * Totals every stack whose material matches the currency's, ignoring item meta. Example:
	 * stacks of 3 and 5 against a price of 7 give 8, so the result is true.
	 */
	private Boolean hasEnough(Player p)
	{
		int q1 = 0;
		
		for(ItemStack i : p.getInventory().getContents())
		{
			if(i != null)
			{
				if(i.getType().equals(currency.getType()))
				{
					q1 += i.getAmount();
				}
			}
		}
		
		if(q1 >= price)
		{
			return true;
		}
		
		return false;
	}
	
	public ItemStack bedwars2_5(Player p)
	{
		// Cloning leaves the shared icon unchanged, so one player's lore line never reaches
		// another player's view.
		ItemStack i = icon.clone();
		
		if(! hasEnough(p))
		{
			ItemMeta m = i.getItemMeta();
			List<String> l = m.getLore();
			
			l.add(bedwarsu.getMessages().getNotEnoughCurrencyLore().replaceAll(Category.bedwars2(""), currency.getType().name().toLowerCase()));
			
			m.setLore(l);
			
			i.setItemMeta(m);
		}
		
		return i;
	}
	
	public ItemStack getCurrency() { return currency; }
	
	public abstract boolean give(Player p);
	
	public Integer getAmount() { return amount; }
	
	public Integer getSlot() { return slot; }
	
	public Integer getPrice() { return price; }
	
	public Boolean bedwarsJ(Player p)
	{
		Inventory i = p.getInventory();
		
		int q1 = 0;
		
		for(ItemStack is : i.getContents())
		{
			if(is != null)
			{
				if(is.getType().equals(currency.getType()))
				{
					q1 += is.getAmount();
				}
			}
		}
		
		// Charging happens only after give succeeds, so a refused effect costs nothing.
		if(q1 >= price)
		{
			if(! give(p))
			{
				return false;
			}
			
			// q2 is the count to reach. Example: a total of 10 and a price of 4 give a target of
			// 6, so the loop counts down four units.
			int q2 = q1;
			
			q2 -= price;			
			
			while(q1 > q2)
			{
				// Each pass counts one unit; currency in the main inventory is taken before the
				// off hand is touched.
				if(i.first(currency.getType()) != -1)
				{
					i.removeItem(currency);
					q1--;
				}
				else
				{
					// No currency left in the main inventory, take it from the off hand
					ItemStack c = ((PlayerInventory) i).getItemInOffHand();
					
					int amount = c.getAmount() - 1;
					
					// The last unit in the off hand clears the slot, so no stack of size zero is
					// left behind.
					if(amount <= 0)
					{
						((PlayerInventory) i).setItemInOffHand(null);
						q1--;
					}
					else
					{
						c.setAmount(amount);
						q1--;
					}
				}
			}

			// The icon's display name fills the placeholder in the purchase message.
			p.sendMessage(bedwarsu.getMessages().getPurchaseMessage().replace(net.quadavan.bedwars._40.bedwarsy.bedwars2(""), icon.getItemMeta().getDisplayName()));
			p.updateInventory();
			
			return true;
		}
		
		return false;		
	}
}
