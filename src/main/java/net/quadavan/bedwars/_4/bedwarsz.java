package net.quadavan.bedwars._4;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import net.quadavan.bedwars.bedwarsa;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

// Class name is part of the string decryption key used in the constructor.
public class bedwarsz extends EZPlaceholderHook {

    public bedwarsz(Plugin plugin) {
        super(plugin, bedwarsa.bedwars2(""));
    }

    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        return net.quadavan.bedwars._60.Placeholder.lookup(identifier, player);
    }
}
