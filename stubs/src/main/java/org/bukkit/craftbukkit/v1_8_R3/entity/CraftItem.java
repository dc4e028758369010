// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem (server version v1_8_R3): the Item kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.Item;

public class CraftItem extends CraftEntity implements Item {
}
