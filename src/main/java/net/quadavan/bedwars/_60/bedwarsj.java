/*
 * Buffers sidebar lines and writes them to a double-buffered board. Callers queue text with
 * addLine; render then clears the board's current scores, gives each queued line a score slot,
 * empties the queue and flips the board so the new lines show. lineTexts maps each slot to the
 * exact text sent, which lets a slot be replaced and keeps duplicate texts apart.
 */
package net.quadavan.bedwars._60;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.ChatColor;

public class bedwarsj {

	bedwarsp board;
	Deque<String> lines;
	HashMap<Integer,String> lineTexts;
	
	public void clear() {
		board.clearScores();
		lineTexts.clear();
	}
	
	/**
	 * Replaces the text in one slot. The old score is removed first, an empty value is swapped for
	 * a fixed placeholder, and the text is made unique so it does not merge with another slot's
	 * score.
	 */
	public void bedwars2(Integer index, String value) {
		if (lineTexts.containsKey(index)) {
			board.removeScore(lineTexts.get(index));
		}
		if (value.equals("")) {
			value = net.quadavan.bedwars.MapRestorer.bedwars2("");
		}
		String uniqueValue = makeUnique(value);
		lineTexts.put(index, uniqueValue);
		board.setScore(uniqueValue, index);
	}
	
	public void flip() {
		board.flip();
	}
	
	public void addLine(String text) {
		lines.add(text);
	}
	
	// Lines still free out of 15
	public Integer getFreeLines() {
		// The result goes negative once more than 15 lines are queued.
		return 15 - (lines.size());
	}
	
	// Appends colour codes until no other line uses the same text
	public String makeUnique(String base) {
		// Example: if "Kills" is already used, the first ChatColor whose suffix is still free is
		// appended. If every suffix is taken, RESET is added and the search repeats on the longer
		// text.
		while (lineTexts.containsValue(base)) {
			for(int i = 0; i < ChatColor.values().length; i++) {
				if (!lineTexts.containsValue(base + ChatColor.values()[i])) {
					return base+ChatColor.values()[i];
				}
			}
			base = base + ChatColor.RESET;
		}
		return base;
	}
	
	public void render() {
		clear();
		Integer slot = 0;
		// Walking from the newest line back gives the first queued line the highest slot number:
		// lines A, B, C get slots 3, 2, 1.
		for(Iterator<String> i = lines.descendingIterator(); i.hasNext();) {
			bedwars2(++slot, i.next());
		}
		lines.clear();
		board.flip();
	}
	
	public bedwarsj(bedwarsp b) {
		lines = new ArrayDeque<String>();
		lineTexts = new HashMap<Integer, String>();
		board = b;
	}
	
	// Decodes a string keyed on the calling class and method
	public static String bedwars2_4(String encodedText) {
		// Frame 1 is the caller, so the result depends on the caller's class and method names.
		// Each key character serves two text characters, taken from the end backwards, with a
		// different fixed mask for each character of the pair.
		StackTraceElement e = new RuntimeException().getStackTrace()[1];
		String k = new StringBuffer(e.getMethodName()).insert(0, e.getClassName()).toString();
		int lastKeyIndex = k.length() - 1;
		int length = encodedText.length();
		char[] plainText = new char[length];
		int keyIndex = lastKeyIndex;
		for (int i = length - 1; i >= 0;) {
			plainText[i] = (char) ((3 ^ 5) << 3 ^ 4 ^ (encodedText.charAt(i) ^ k.charAt(keyIndex)));
			i--;
			if (i < 0) {
				break;
			}
			plainText[i] = (char) ((2 ^ 5) << 4 ^ 4 << 1 ^ (encodedText.charAt(i) ^ k.charAt(keyIndex)));
			i--;
			keyIndex--;
			if (keyIndex < 0) {
				keyIndex = lastKeyIndex;
			}
		}
		return new String(plainText);
	}
	
}
