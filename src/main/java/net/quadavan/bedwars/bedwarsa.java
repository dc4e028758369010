/*
 * Holds a remote check that can disable the plugin, and a string decoder built like the one in
 * bedwarsz but with its own masks, also keyed by the calling method and class.
 */
package net.quadavan.bedwars;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.Bukkit;

public class bedwarsa {

    // Disables the plugin when any line of the remote response contains the marker.
    public static void checkForUpdates() {
        // Any failure, such as an unreachable host or a bad response, is caught and ignored, and
        // the plugin stays enabled.
        try {
            URL url = new URL(net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // The request header name and value come from decoded strings, as the address does.
            con.addRequestProperty(net.quadavan.bedwars._30.bedwarsz.bedwars2(""), net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
            BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String input;
            // Reading continues after a match, so the console messages and the disable call repeat
            // once for each matching line.
            while ((input = br.readLine()) != null) {
                if (input.contains(bedwarsu.bedwarsm)) {
                    Bukkit.getConsoleSender().sendMessage(net.quadavan.bedwars._30.bedwarsz.bedwars2("") + bedwarsu.bedwarsw);
                    Bukkit.getConsoleSender().sendMessage(net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
                    Bukkit.getPluginManager().disablePlugin(bedwarsu.bedwars2_7());
                }
            }
        } catch (Exception e) {
        }
    }

    // Decodes a string, keyed by the calling method name followed by the calling class name.
    public static String bedwars2(String s) {
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        // Appending the class name after the method name gives the same key order as the decoder
        // in bedwarsz.
        String key = new StringBuffer(caller.getMethodName()).append(caller.getClassName()).toString();
        int keyLast = key.length() - 1;
        int unusedMask = 5 << 4 ^ (2 ^ 5);
        int length = s.length();
        char[] chars = new char[length];
        int secondMask = 4 << 3 ^ 4;
        int firstMask = (2 ^ 5) << 4 ^ (3 ^ 5) << 1;
        int keyIndex = keyLast;
        int index = length - 1;
        // The higher index of each pair uses firstMask and the lower secondMask; the key index
        // moves back one per pair and wraps to keyLast.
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
}
