// Stand-in for the server's net.minecraft.server Entity (shared by all versions): a thin nms view onto the Bukkit-side
// entity object, which holds the state. Each version's net.minecraft.server.<v>.Entity extends it.
package net.minecraft.server.host;

import org.bukkit.Location;
import org.bukkit.craftbukkit.host.HostEntity;

public abstract class NmsEntity {
    protected final HostEntity bukkitEntity;

    protected NmsEntity(HostEntity bukkitEntity) {
        this.bukkitEntity = bukkitEntity;
        bukkitEntity.setHandle(this);
    }

    public int getId() {
        return bukkitEntity.getEntityId();
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        bukkitEntity.setLocationDirect(x, y, z, yaw, pitch);
    }

    public void setCustomName(String name) {
        bukkitEntity.setCustomName(name);
    }

    public String getCustomName() {
        String name = bukkitEntity.getCustomName();
        return name == null ? "" : name;
    }

    public void setCustomNameVisible(boolean flag) {
        bukkitEntity.setCustomNameVisible(flag);
    }

    public boolean getCustomNameVisible() {
        return bukkitEntity.isCustomNameVisible();
    }

    public void setInvisible(boolean flag) {
        bukkitEntity.setInvisible(flag);
    }

    public boolean isInvisible() {
        return bukkitEntity.isInvisible();
    }

    /** The bounding box around the entity's feet position (a = min x, b = min y ... e = max y, f = max z). */
    public AxisAlignedBB getBoundingBox() {
        Location loc = bukkitEntity.getLocation();
        double w = bukkitEntity.getWidth() / 2;
        return new AxisAlignedBB(loc.getX() - w, loc.getY(), loc.getZ() - w, loc.getX() + w,
                loc.getY() + bukkitEntity.getHeight(), loc.getZ() + w);
    }

    /** Saves the entity's data into the tag. */
    public boolean c(NbtCompound tag) {
        bukkitEntity.saveData(tag.map);
        return true;
    }

    /** Loads the entity's data from the tag. */
    public void f(NbtCompound tag) {
        bukkitEntity.loadData(tag.map);
    }
}
