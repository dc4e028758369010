/*
 * Version-neutral contract for entity operations, with each server-version package, such as
 * v1_10_R1, supplying an implementation that works on server internals.
 */
package net.quadavan.bedwars.nms.common;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface EntityHandler {
    void bedwars2(ArmorStand stand);

    Double getHeight(Entity entity);

    int spawnArmorStand(Location location, Player player, String name);

    void bedwars2_3(Entity entity);
}
