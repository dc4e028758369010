// Stand-in for PlaceholderAPI's me.clip.placeholderapi.external.EZPlaceholderHook: a plug-in's placeholder hook for
// one identifier; hook() registers it.
package me.clip.placeholderapi.external;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import me.clip.placeholderapi.PlaceholderAPI;

public abstract class EZPlaceholderHook {
    private final String identifier;
    private final String plugin;

    public EZPlaceholderHook(Plugin plugin, String identifier) {
        if (plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        }
        if (identifier == null) {
            throw new IllegalArgumentException("Placeholder identifier cannot be null");
        }
        this.plugin = plugin.getName();
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getPluginName() {
        return plugin;
    }

    public boolean hook() {
        return PlaceholderAPI.registerPlaceholderHook(identifier, this);
    }

    public abstract String onPlaceholderRequest(Player player, String identifier);
}
