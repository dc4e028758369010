package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class EntityTargetListener implements Listener {

    @EventHandler
    public void onEntityTarget(EntityTargetEvent event) {
        if (!bedwarsu.bedwars2_9().bedwarsG_2())
            return;

        Entity entity = event.getEntity();
        Entity target = event.getTarget();

        net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.bedwars2(entity);
        if (team == null)
            return;

        if (target instanceof Player) {
            Player targetPlayer = (Player) target;
            if (team.bedwars2_12().contains(targetPlayer)) {
                event.setCancelled(true);
            }
        } else {
            if (team.bedwarsF_3().contains(target)) {
                event.setCancelled(true);
            }
        }
    }

}
