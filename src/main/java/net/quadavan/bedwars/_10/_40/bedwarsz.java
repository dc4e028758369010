/*
 * Clickable hologram entity of the given type that shows a single yellow bold prompt line.
 * Interacting opens a new bedwarsg menu for the player who clicked, and removal and spawning need
 * no extra handling.
 */
package net.quadavan.bedwars._10._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._10.HologramEntity;
import net.quadavan.bedwars._9._40.bedwarsg;
import net.quadavan.bedwars.bedwarsj;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class bedwarsz extends HologramEntity {

    /**
     * Static and shared by every instance: it is built once when the class loads and handed to
     * each constructor.
     */
    private static List<String> promptLines;

    static {
        promptLines = new ArrayList<>();
        promptLines.add(ChatColor.YELLOW.toString() + ChatColor.BOLD + bedwarsj.bedwars2_3(""));
    }

    public bedwarsz(EntityType entityType, Location location) {
        super(entityType, location, promptLines);
    }

    @Override
    public void onInteract(Player player) {
        bedwarsg menu = new bedwarsg(player);
        menu.open();
    }

    @Override
    public void onRemove() {}

    @Override
    public void afterSpawn() {}

}
