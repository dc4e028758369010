// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_9_R1.entity.CraftProjectile (server version v1_9_R1): the Projectile kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_9_R1.entity;

import org.bukkit.entity.Projectile;

public abstract class CraftProjectile extends CraftEntity implements Projectile {
}
