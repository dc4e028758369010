/*
 * Cancels every food level change, so a player's hunger stays where it is and neither drops nor
 * rises from eating.
 */
package net.quadavan.bedwars._30._40;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class HungerListener implements Listener {
    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent e) {
        e.setCancelled(true);
    }
}
