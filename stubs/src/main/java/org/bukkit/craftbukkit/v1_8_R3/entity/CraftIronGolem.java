// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftIronGolem (server version v1_8_R3): the IronGolem kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.IronGolem;

public class CraftIronGolem extends CraftCreature implements IronGolem {
}
