/*
 * Groups bedwarsy entries under an icon and slot, exposing the list itself so callers fill it in
 * place; a static helper XOR-decodes strings against its caller's names.
 */
package net.quadavan.bedwars._21;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class Category {

	// Decodes a string, keyed on the calling method and class names
	public static String bedwars2(final String obf) {
		final StackTraceElement[] elements = new RuntimeException().getStackTrace();
		// Index 1 is the caller's frame, so the key depends on the calling method and class.
		final StackTraceElement object = elements[1];
		final StringBuffer buffer = new StringBuffer(object.getClassName())
				.insert(0, object.getMethodName());
		final int d = buffer.length() - 1;
		final char[] deobf = new char[obf.length()];
		int a = d;
		int b = (2 ^ 5) << 4 ^ 4 << 1;
		int c = 2 << 3 ^ (3 ^ 5);
		// Walks backward two chars at a time, alternating XOR constants; key index a steps back
		// once per pair and wraps.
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
	
	private List<bedwarsy> items = new ArrayList<bedwarsy>();
	
	private ItemStack icon;
	
	private Integer slot;
	
	public Category(ItemStack icon, Integer slot) {
		this.icon = icon;
		this.slot = slot;
	}
	
	public List<bedwarsy> getItems()
	{
		return items;
	}
	
	public ItemStack getIcon() { return icon; }
	
	public Integer getSlot() { return slot; }
}
