// Stand-in for the server's PacketPlayOutSpawnEntityLiving content (shared by all versions): the entity as the
// packet shows it to the client. Each version's PacketPlayOutSpawnEntityLiving extends it.
package net.minecraft.server.host;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public abstract class SpawnLivingPacket {
    private final int entityId;
    private final EntityType type;
    private final Location location;
    private final String customName;
    private final boolean customNameVisible;
    private final boolean invisible;

    protected SpawnLivingPacket(NmsEntity entity) {
        entityId = entity.getId();
        type = entity.bukkitEntity.getType();
        location = entity.bukkitEntity.getLocation();
        customName = entity.bukkitEntity.getCustomName();
        customNameVisible = entity.bukkitEntity.isCustomNameVisible();
        invisible = entity.bukkitEntity.isInvisible();
    }

    public int getEntityId() {
        return entityId;
    }

    public EntityType getEntityType() {
        return type;
    }

    public Location getLocation() {
        return location.clone();
    }

    public String getCustomName() {
        return customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public boolean isInvisible() {
        return invisible;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + entityId + ", type=" + type + ", name=" + customName + "}";
    }
}
