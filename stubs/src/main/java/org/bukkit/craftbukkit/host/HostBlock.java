// Stand-in for CraftBukkit's CraftBlock (shared by all versions): one block position of a world and its material.
package org.bukkit.craftbukkit.host;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class HostBlock implements Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private volatile Material type = Material.AIR;

    HostBlock(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public void setType(Material type) {
        this.type = type == null ? Material.AIR : type;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Block)) {
            return false;
        }
        Block other = (Block) o;
        return x == other.getX() && y == other.getY() && z == other.getZ() && world.equals(other.getWorld());
    }

    @Override
    public int hashCode() {
        return y << 24 ^ x ^ z ^ world.hashCode();
    }

    @Override
    public String toString() {
        return "CraftBlock{world=" + world.getName() + ",x=" + x + ",y=" + y + ",z=" + z + ",type=" + type + "}";
    }
}
