package net.quadavan.bedwars.nms.common;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface EntityHandler {
    void markStand(ArmorStand stand);

    Double getHeight(Entity entity);

    int spawnArmorStand(Location location, Player player, String name);

    void markEntity(Entity entity);
}
