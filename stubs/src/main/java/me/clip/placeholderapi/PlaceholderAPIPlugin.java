// Stand-in for PlaceholderAPI's plug-in class me.clip.placeholderapi.PlaceholderAPIPlugin: the host lists it as an
// enabled plug-in, as a server with PlaceholderAPI installed does; its hooks go when it is disabled.
package me.clip.placeholderapi;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {
    @Override
    public void onDisable() { PlaceholderAPI.unregisterAll(); }
}
