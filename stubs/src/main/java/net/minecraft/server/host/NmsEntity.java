// Stand-in for the server's Entity (shared by all versions): a view onto the Bukkit-side entity, which holds the
// state; each version's Entity extends it.
package net.minecraft.server.host;

import org.bukkit.Location;
import org.bukkit.craftbukkit.host.HostEntity;

public abstract class NmsEntity {
    protected final HostEntity bukkitEntity;

    protected NmsEntity(HostEntity bukkitEntity) {
        this.bukkitEntity = bukkitEntity;
        bukkitEntity.setHandle(this);
    }

    public int getId() { return bukkitEntity.getEntityId(); }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        bukkitEntity.setLocation(new Location(bukkitEntity.getWorld(), x, y, z, yaw, pitch));
    }

    public void setCustomName(String name) { bukkitEntity.setCustomName(name); }

    public void setCustomNameVisible(boolean visible) { bukkitEntity.setCustomNameVisible(visible); }

    public void setInvisible(boolean invisible) { bukkitEntity.setInvisible(invisible); }

    /** The box the entity takes, its feet at the middle of the bottom face. */
    public AxisAlignedBB getBoundingBox() {
        Location at = bukkitEntity.getLocation();
        double half = bukkitEntity.getWidth() / 2;
        return new AxisAlignedBB(at.getX() - half, at.getY(), at.getZ() - half, at.getX() + half,
                at.getY() + bukkitEntity.getHeight(), at.getZ() + half);
    }

    /** Saves the entity's data into the tag. */
    public void c(NbtCompound tag) { bukkitEntity.saveData(tag.map); }

    /** Loads the entity's data from the tag. */
    public void f(NbtCompound tag) { bukkitEntity.loadData(tag.map); }
}
