// Stand-in for the Bukkit API's org.bukkit.entity.Creature.
package org.bukkit.entity;

public interface Creature extends LivingEntity {
    LivingEntity getTarget();

    void setTarget(LivingEntity target);
}
