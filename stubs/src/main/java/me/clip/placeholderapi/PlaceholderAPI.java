// Stand-in for PlaceholderAPI's me.clip.placeholderapi.PlaceholderAPI: %identifier_params% placeholders filled in by
// the hooks registered for their identifier; & colour codes are translated afterwards.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import me.clip.placeholderapi.external.EZPlaceholderHook;

public class PlaceholderAPI {
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("[%]([^%]+)[%]");
    private static final Map<String, EZPlaceholderHook> placeholders = new HashMap<String, EZPlaceholderHook>();

    public static synchronized boolean registerPlaceholderHook(String identifier, EZPlaceholderHook hook) {
        if (identifier == null || hook == null || placeholders.containsKey(identifier.toLowerCase())) {
            return false;
        }
        placeholders.put(identifier.toLowerCase(), hook);
        return true;
    }

    public static synchronized boolean unregisterPlaceholderHook(String identifier) {
        return identifier != null && placeholders.remove(identifier.toLowerCase()) != null;
    }

    public static synchronized void unregisterAll() {
        placeholders.clear();
    }

    public static String setPlaceholders(Player player, String text) {
        if (text == null) {
            return null;
        }
        Matcher m = PLACEHOLDER_PATTERN.matcher(text);
        while (m.find()) {
            String format = m.group(1);
            int index = format.indexOf('_');
            if (index <= 0 || index >= format.length()) {
                continue;
            }
            String identifier = format.substring(0, index).toLowerCase();
            String params = format.substring(index + 1);
            EZPlaceholderHook hook;
            synchronized (PlaceholderAPI.class) {
                hook = placeholders.get(identifier);
            }
            if (hook != null) {
                String value = hook.onPlaceholderRequest(player, params);
                if (value != null) {
                    text = text.replaceAll(Pattern.quote(m.group()), Matcher.quoteReplacement(value));
                }
            }
        }
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
