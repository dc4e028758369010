// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_11_R1.entity.CraftIronGolem (server version v1_11_R1): the IronGolem kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_11_R1.entity;

import org.bukkit.entity.IronGolem;

public class CraftIronGolem extends CraftCreature implements IronGolem {
}
