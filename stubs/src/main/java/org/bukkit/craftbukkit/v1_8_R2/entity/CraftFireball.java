// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R2.entity.CraftFireball (server version v1_8_R2): the Fireball kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R2.entity;

import org.bukkit.entity.Fireball;

public class CraftFireball extends CraftProjectile implements Fireball {
}
