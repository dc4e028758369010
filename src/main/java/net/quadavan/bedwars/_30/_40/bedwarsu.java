package net.quadavan.bedwars._30._40;

import org.bukkit.event.Listener;

// Registered by _30.bedwarsz; no code in the tree tells which events it handled, so it handles none.
public class bedwarsu implements Listener {
}
