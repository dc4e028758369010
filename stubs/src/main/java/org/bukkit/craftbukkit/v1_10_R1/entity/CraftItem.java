// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_10_R1.entity.CraftItem (server version v1_10_R1): the Item kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_10_R1.entity;

import org.bukkit.entity.Item;

public class CraftItem extends CraftEntity implements Item {
}
