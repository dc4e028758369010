// Stand-in for CraftBukkit's CraftBlock (shared by all versions): a block of a world and its material.
package org.bukkit.craftbukkit.host;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class HostBlock implements Block {
    private final World world;
    private final int x, y, z;
    private volatile Material type = Material.AIR;

    HostBlock(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Material getType() { return type; }

    /**
     * Only this object keeps the type, unlike CraftBlock, which writes it into the chunk with
     * physics.
     */
    @Override
    public void setType(Material type) { this.type = type; }

    @Override
    public Location getLocation() { return new Location(world, x, y, z); }

    @Override
    public String toString() { return "block " + type + " at " + x + "," + y + "," + z; }
}
