package net.quadavan.bedwars._30._40;

import org.bukkit.event.Listener;

// Registered with the other listeners; it handles no event.
public class bedwarsu implements Listener {
}
