// Stand-in for the server's PacketPlayOutSpawnEntityLiving (shared by all versions): the entity as the client is
// shown it; each version's packet extends it.
package net.minecraft.server.host;

import org.bukkit.Location;
import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.entity.EntityType;

public abstract class SpawnLivingPacket {
    private final int entityId;
    private final EntityType type;
    private final Location location;
    private final String customName;
    private final boolean customNameVisible, invisible;

    protected SpawnLivingPacket(NmsEntity handle) {
        HostEntity entity = handle.bukkitEntity;
        entityId = entity.getEntityId();
        type = entity.getType();
        location = entity.getLocation();
        customName = entity.getCustomName();
        customNameVisible = entity.isCustomNameVisible();
        invisible = entity.isInvisible();
    }

    public int getEntityId() { return entityId; }

    public EntityType getEntityType() { return type; }

    public Location getLocation() { return location.clone(); }

    public String getCustomName() { return customName; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public boolean isInvisible() { return invisible; }
}
