// Stand-in for the Bukkit API type org.bukkit.entity.Damageable: health of an entity.
package org.bukkit.entity;

public interface Damageable extends Entity {
    double getHealth();

    void setHealth(double health);

    double getMaxHealth();

    @Deprecated
    void setMaxHealth(double health);
}
