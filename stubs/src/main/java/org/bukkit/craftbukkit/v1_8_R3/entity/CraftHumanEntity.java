// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftHumanEntity (server version v1_8_R3): the HumanEntity kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.HumanEntity;

public class CraftHumanEntity extends CraftLivingEntity implements HumanEntity {
}
