// Stand-in for the Bukkit API type org.bukkit.entity.Firework: a firework rocket and the meta of its effects.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public interface Firework extends Entity {
    FireworkMeta getFireworkMeta();

    void setFireworkMeta(FireworkMeta meta);
}
