// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftCreature (server version v1_8_R3): the Creature kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.Creature;

public class CraftCreature extends CraftLivingEntity implements Creature {
}
