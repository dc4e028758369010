/*
 * Clickable hologram entity of the given type that shows a single yellow bold line. Interacting
 * opens a new bedwarsj menu for that player, and removal and spawning need no extra handling.
 */
package net.quadavan.bedwars._10._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._10.HologramEntity;
import net.quadavan.bedwars._70.ConfigException;
import net.quadavan.bedwars._9._40.bedwarsj;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class bedwarsp extends HologramEntity {

    /**
     * Static and shared by every instance: it is built once when the class loads and passed to
     * each constructor.
     */
    private static List<String> infoLines;

    static {
        infoLines = new ArrayList<>();
        infoLines.add(ChatColor.YELLOW.toString() +  ChatColor.BOLD + ConfigException.bedwars2(""));
    }

    public bedwarsp(EntityType entityType, Location location) {
        super(entityType, location, infoLines);
    }

    @Override
    public void onInteract(Player player) {
        bedwarsj menu = new bedwarsj(player);
        menu.open();
    }

    @Override
    public void onRemove() {}

    @Override
    public void afterSpawn() {}

}
