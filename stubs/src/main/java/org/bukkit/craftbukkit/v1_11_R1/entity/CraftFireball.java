// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_11_R1.entity.CraftFireball (server version v1_11_R1): the Fireball kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_11_R1.entity;

import org.bukkit.entity.Fireball;

public class CraftFireball extends CraftProjectile implements Fireball {
}
