// Stand-in for the Bukkit API type org.bukkit.entity.IronGolem.
package org.bukkit.entity;

public interface IronGolem extends Creature {
}
