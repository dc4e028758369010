// Stand-in for the Bukkit API's org.bukkit.entity.ArmorStand.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * Four setters; Bukkit's declares more.
 */
public interface ArmorStand extends LivingEntity {
    void setHelmet(ItemStack item);

    void setVisible(boolean visible);

    void setGravity(boolean gravity);

    void setBasePlate(boolean basePlate);
}
