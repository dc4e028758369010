package net.quadavan.bedwars._30._40;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class bedwarsa implements Listener {
    @EventHandler
    public void bedwars2(FoodLevelChangeEvent e) {
        e.setCancelled(true);
    }
}
