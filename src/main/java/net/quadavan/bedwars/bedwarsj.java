/*
 * Checks whether a newer release exists. checkVersion fetches a version string, compares it with
 * the running one after normalizing both, and stores it only when the running version sorts lower.
 * getLatestVersion therefore returns null when the check failed, returned nothing usable or found
 * no newer version. bedwars2_3 is a string decoder keyed on its caller.
 */
package net.quadavan.bedwars;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

import net.quadavan.bedwars.nms.common.NametagHandler;

public class bedwarsj {

	private static final String EMPTY = "";

	private String latestVersion;

	/**
	 * Performs network I/O on the calling thread before returning.
	 */
	public void checkVersion(String currentVersion) {
		final String latestVersion = fetchLatestVersion();
		if (latestVersion == null) {
			return;
		}
		if (!isOutdated(currentVersion, latestVersion)) {
			return;
		}
		this.latestVersion = latestVersion;
	}

	public String getLatestVersion() {
		return this.latestVersion;
	}

	/**
	 * A decoded substring is removed, the rest is split literally on a decoded separator, and each
	 * part is passed through a decoded format string before being concatenated.
	 */
	private String normalize(String version) {
		final String[] parts = Pattern.compile(net.quadavan.bedwars._6.bedwarsj.bedwars2(""), Pattern.LITERAL).split(version.replace(NametagHandler.bedwars2(""), EMPTY));
		String normalized = EMPTY;
		for (final String s : parts) {
			normalized += String.format(net.quadavan.bedwars._6.bedwarsj.bedwars2(""), s);
		}
		return normalized;
	}

	private boolean isOutdated(String currentVersion, String latestVersion) {
		// String.compareTo is lexicographic, so the result follows the concatenated formatted
		// parts character by character.
		if (normalize(currentVersion).compareTo(normalize(latestVersion)) < 0) {
			return true;
		} else {
			return false;
		}
	}

	// Decodes a string, keyed by the calling class name followed by the calling method name.
	public static String bedwars2_3(String s) {
		StackTraceElement caller = new RuntimeException().getStackTrace()[1];
		// Inserting the class name at index 0 gives class name followed by method name, the
		// reverse order of the other decoders.
		String key = new StringBuffer(caller.getMethodName()).insert(0, caller.getClassName()).toString();
		int keyLast = key.length() - 1;
		int unusedMask = 5 << 4 ^ 1;
		int length = s.length();
		char[] chars = new char[length];
		int secondMask = 2 ^ 5;
		// (2 ^ 5) is 7, so firstMask is (7 << 3) ^ 2 = 58 and secondMask is 7; the later character
		// of each pair uses 58, the earlier one 7.
		int firstMask = (2 ^ 5) << 3 ^ 2;
		int keyIndex = keyLast;
		int index = length - 1;
		while (index >= 0) {
			chars[index] = (char) (firstMask ^ (s.charAt(index) ^ key.charAt(keyIndex)));
			index--;
			if (index < 0) {
				break;
			}
			chars[index] = (char) (secondMask ^ (s.charAt(index) ^ key.charAt(keyIndex)));
			index--;
			keyIndex--;
			if (keyIndex < 0) {
				keyIndex = keyLast;
			}
		}
		return new String(chars);
	}

	private String fetchLatestVersion() {
		try {
			final URL url = new URL(NametagHandler.bedwars2(EMPTY));
			final HttpURLConnection con = (HttpURLConnection) url.openConnection();
			// setDoOutput must be set before getOutputStream, which writes the request body with
			// the decoded method and charset.
			con.setDoOutput(true);
			con.setRequestMethod(net.quadavan.bedwars._6.bedwarsj.bedwars2(EMPTY));
			con.getOutputStream().write(NametagHandler.bedwars2("").getBytes(net.quadavan.bedwars._6.bedwarsj.bedwars2(EMPTY)));

			final BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
			final String version = reader.readLine();
			// Only the first line of the reply is used; anything longer than 7 characters is
			// rejected. A reply with no line gives null here, which throws inside the try and ends
			// in the catch.
			if (version.length() > 7) {
				return null;
			} else {
				return version;
			}
		} catch (final Exception e) {
			System.out.print(NametagHandler.bedwars2(""));
			return null;
		}
	}

}
