// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_9_R2.entity.CraftHumanEntity (server version v1_9_R2): the HumanEntity kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_9_R2.entity;

import org.bukkit.entity.HumanEntity;

public class CraftHumanEntity extends CraftLivingEntity implements HumanEntity {
}
