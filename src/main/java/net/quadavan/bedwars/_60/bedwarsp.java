/*
 * Keeps one player's sidebar up to date through ProtocolLib packets, using two scoreboard
 * objectives as a front and a back buffer. The constructor creates both objectives, and
 * bedwarsJ(String) sets both titles. setScore and removeScore write only to the objective that
 * alternate selects, mirroring each change in the matching score map. flip displays that
 * objective, toggles alternate, then copies the shown scores onto the other objective so both
 * agree before the next round of edits. Each send failure is printed and leaves the score map
 * untouched.
 */
package net.quadavan.bedwars._60;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler.SpecificWriterType;

import org.bukkit.entity.Player;

public class bedwarsp {

	private SpecificWriterHandler writer;
	/**
	 * Holds the scores sent to the first and to the second objective, keyed by the text actually
	 * sent, which is at most 40 characters.
	 */
	private HashMap<String, Integer> scoresPrimary;
	private HashMap<String, Integer> scoresSecondary;
	private Player player;
	/**
	 * True while writes go to the first objective and scoresPrimary; flip toggles it.
	 */
	private Boolean alternate = true;
	
	public void clearScores() {
		// The keys are copied because removeScore deletes from this same map, which would break
		// iteration over the live key set.
		List<String> scr = new ArrayList<String>(activeScores().keySet());
		for(String s: scr) {
			removeScore(s);
		}
	}
	
	// Name of the objective currently written to
	private String bedwarsJ() {
		return alternate ? net.quadavan.bedwars._51.ScheduledTask.bedwars2("") : net.quadavan.bedwars.bedwarsj.bedwars2_3("");
	}
	
	private HashMap<String, Integer> activeScores() {
		return alternate ? scoresPrimary : scoresSecondary;
	}
	
	private HashMap<String, Integer> inactiveScores() {
		return alternate ? scoresSecondary : scoresPrimary;
	}
	
	private void toggleAlternate() {
		alternate = !alternate;
	}
	
	public void bedwarsJ(String title) {
		// Titles longer than 32 characters are cut: a 40-character title keeps only its first 32.
		if (title.length() > 32) {
			title = title.substring(0, 32);
		}
		
		PacketContainer t1 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_OBJECTIVE);
		t1.getStrings().write(0, net.quadavan.bedwars._51.ScheduledTask.bedwars2("")).write(1, title);
		// Mode 2 updates an existing objective's display name. Both objectives get the same title,
		// so the title does not change on flip.
		t1.getIntegers().write(0,  2);
		writer.write(t1, SpecificWriterType.bedwarsu);

		PacketContainer t2 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_OBJECTIVE);
		t2.getStrings().write(0, net.quadavan.bedwars.bedwarsj.bedwars2_3("")).write(1, title);
		t2.getIntegers().write(0, 2);
		writer.write(t2, SpecificWriterType.bedwarsu);
		
		try {
			bedwarsu.getProtocolManager().sendServerPacket(player, t1);
			bedwarsu.getProtocolManager().sendServerPacket(player, t2);
		} catch (InvocationTargetException exc) {
			exc.printStackTrace();
		}
	}
	
	public String getPlayerName() {
		return this.player.getName();
	}
	
	// Shows the current objective, then switches and syncs the other one
	public void flip() {
		PacketContainer t1 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_DISPLAY_OBJECTIVE);
		// Position 1 is the sidebar. The packet shows the objective that was just written, because
		// alternate toggles only afterwards.
		t1.getIntegers().write(0, 1);
		t1.getStrings().write(0, bedwarsJ());
		toggleAlternate();
		try {
			bedwarsu.getProtocolManager().sendServerPacket(player, t1);
		} catch (InvocationTargetException exc) {
			exc.printStackTrace();
		}
		// After the toggle, the active map belongs to the hidden objective. Any score that is
		// missing there or has a different value is rewritten from the shown one, and the loop
		// below removes any extra score.
		for (String s: inactiveScores().keySet()) {
			if (activeScores().containsKey(s) && activeScores().get(s) == inactiveScores().get(s)) {
				continue;
			}
			setScore(s, inactiveScores().get(s));
		}
		// The keys are copied because removeScore changes this map while the loop runs.
		for (String s: new ArrayList<String>(activeScores().keySet())) {
			if (!inactiveScores().containsKey(s)) {
				removeScore(s);
			}
		}
	}
	
	public void removeScore(String s) {
		// Truncating the same way as setScore lets a long text find the key it was stored under.
		if (s.length() > 40) s =  s.substring(0, 40);
		if (!activeScores().containsKey(s)) return;
		int sc = activeScores().get(s);
		
		PacketContainer t1 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_SCORE);
		t1.getStrings().write(0,  s).write(1, bedwarsJ());
		t1.getIntegers().write(0, sc);
		writer.write(t1, SpecificWriterType.bedwarsk);
		try {
			bedwarsu.getProtocolManager().sendServerPacket(player, t1);
			// The map changes only after the send succeeds, so a failed send leaves the entry
			// recorded.
			activeScores().remove(s);
		} catch (InvocationTargetException exc) {
			exc.printStackTrace();
		}
	}

	public void setScore(String s, Integer sc) {
		if (s == null) return;
		if (s.length() > 40) s =  s.substring(0, 40);
		// An existing score with the same text is removed first so the new value replaces it.
		if (activeScores().containsKey(s)) {
			removeScore(s);
		}
		
		PacketContainer t1 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_SCORE);
		t1.getStrings().write(0,  s).write(1, bedwarsJ());
		t1.getIntegers().write(0, sc);
		writer.write(t1, SpecificWriterType.bedwars2);
		try {
			bedwarsu.getProtocolManager().sendServerPacket(player, t1);
			// Recording the score only after a successful send keeps the map matching what the
			// client was sent.
			activeScores().put(s, sc);
		} catch (InvocationTargetException exc) {
			exc.printStackTrace();
		}
	}
	
	public void bedwarsF() {
		PacketContainer t1 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_OBJECTIVE);
		t1.getStrings().write(0, net.quadavan.bedwars._51.ScheduledTask.bedwars2("")).write(1, "");
		// Mode 1 removes each objective from the client; the score maps and alternate are left as
		// they are.
		t1.getIntegers().write(0, 1);
		
		PacketContainer t2 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_OBJECTIVE);
		t2.getStrings().write(0, net.quadavan.bedwars.bedwarsj.bedwars2_3("")).write(1, "");
		t2.getIntegers().write(0, 1);
		try {
			bedwarsu.getProtocolManager().sendServerPacket(player, t1);
			bedwarsu.getProtocolManager().sendServerPacket(player, t2);
		} catch (InvocationTargetException exc) {
			exc.printStackTrace();
		}
	}
	
	public bedwarsp(Player p) {
		player = p;
		scoresPrimary = new HashMap<String, Integer>();
		scoresSecondary = new HashMap<String, Integer>();

		writer = bedwarsu.getNmsHandler().getSpecificWriterHandler();

		PacketContainer t1 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_OBJECTIVE);
		t1.getStrings().write(0, net.quadavan.bedwars._51.ScheduledTask.bedwars2("")).write(1, "");
		// Mode 0 creates both objectives with empty display names; the title is set later through
		// bedwarsJ(String).
		t1.getIntegers().write(0, 0);
		writer.write(t1, SpecificWriterType.bedwarsu);
		
		PacketContainer t2 = new PacketContainer(PacketType.Play.Server.SCOREBOARD_OBJECTIVE);
		t2.getStrings().write(0, net.quadavan.bedwars.bedwarsj.bedwars2_3("")).write(1, "");
		t2.getIntegers().write(0, 0);
		writer.write(t2, SpecificWriterType.bedwarsu);
		
		try {
			bedwarsu.getProtocolManager().sendServerPacket(p, t1);
			bedwarsu.getProtocolManager().sendServerPacket(p, t2);
		} catch (InvocationTargetException exc) {
			exc.printStackTrace();
		}
	}
	
	// Decodes a string keyed on the calling method and class
	public static String bedwars2_4(String encodedText) {
		StackTraceElement e = new RuntimeException().getStackTrace()[1];
		// Here the key is the method name followed by the class name, the reverse of the line
		// buffer's variant, and the masks differ too. The two methods therefore give different
		// results for the same input.
		String k = new StringBuffer(e.getMethodName()).append(e.getClassName()).toString();
		int lastKeyIndex = k.length() - 1;
		int length = encodedText.length();
		char[] plainText = new char[length];
		int keyIndex = lastKeyIndex;
		for (int i = length - 1; i >= 0;) {
			plainText[i] = (char) ((3 ^ 5) << 3 ^ 3 ^ (encodedText.charAt(i) ^ k.charAt(keyIndex)));
			i--;
			if (i < 0) {
				break;
			}
			plainText[i] = (char) ((3 ^ 5) << 4 ^ 3 ^ (encodedText.charAt(i) ^ k.charAt(keyIndex)));
			i--;
			keyIndex--;
			if (keyIndex < 0) {
				keyIndex = lastKeyIndex;
			}
		}
		return new String(plainText);
	}
	
}
