// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_9_R2.entity.CraftSnowball (server version v1_9_R2): the Snowball kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_9_R2.entity;

import org.bukkit.entity.Snowball;

public class CraftSnowball extends CraftProjectile implements Snowball {
}
