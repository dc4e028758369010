// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_9_R2.entity.CraftCreature (server version v1_9_R2): the Creature kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_9_R2.entity;

import org.bukkit.entity.Creature;

public class CraftCreature extends CraftLivingEntity implements Creature {
}
