// Stand-in for PlaceholderAPI's me.clip.placeholderapi.PlaceholderAPI: in a text, a placeholder %identifier_params%
// whose identifier has a hook is replaced by what the hook answers for the params (unless it answers null); then
// & colour codes are translated.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class PlaceholderAPI {
    private static final Map<String, EZPlaceholderHook> hooks = new HashMap<String, EZPlaceholderHook>();

    /** False if the identifier has a hook already. */
    public static synchronized boolean registerPlaceholderHook(String identifier, EZPlaceholderHook hook) {
        return hooks.putIfAbsent(identifier.toLowerCase(), hook) == null;
    }

    static synchronized void unregisterAll() { hooks.clear(); }

    private static synchronized EZPlaceholderHook hook(String identifier) {
        return hooks.get(identifier.toLowerCase());
    }

    public static String setPlaceholders(Player player, String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int done = 0, start;
        while ((start = text.indexOf('%', done)) >= 0 && text.indexOf('%', start + 1) >= 0) {
            int end = text.indexOf('%', start + 1);
            String placeholder = text.substring(start + 1, end);
            int cut = placeholder.indexOf('_');
            EZPlaceholderHook hook = cut > 0 ? hook(placeholder.substring(0, cut)) : null;
            String value = hook == null ? null : hook.onPlaceholderRequest(player, placeholder.substring(cut + 1));
            out.append(text, done, start).append(value != null ? value : text.substring(start, end + 1));
            done = end + 1;
        }
        out.append(text.substring(done));
        return ChatColor.translateAlternateColorCodes('&', out.toString());
    }
}
