// Stand-in for the server's PacketPlayOutSpawnEntityLiving (shared by all versions): the entity as the client is
// shown it; each version's packet extends it.
package net.minecraft.server.host;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.entity.EntityType;

public abstract class SpawnLivingPacket {
    private final int entityId;
    private final EntityType type;
    private final Location location;
    private final String customName;
    private final boolean customNameVisible, invisible;
    private final Map<String, Object> data = new HashMap<String, Object>();

    protected SpawnLivingPacket(NmsEntity handle) {
        HostEntity entity = handle.bukkitEntity;
        entityId = entity.getEntityId();
        type = entity.getType();
        location = entity.getLocation();
        customName = entity.getCustomName();
        customNameVisible = entity.isCustomNameVisible();
        invisible = entity.isInvisible();
        entity.saveData(data);
    }

    public int getEntityId() { return entityId; }

    public EntityType getEntityType() { return type; }

    public Location getLocation() { return location.clone(); }

    public String getCustomName() { return customName; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public boolean isInvisible() { return invisible; }

    /** The entity's flags (such as NoGravity), sent with it as the server sends its data watcher. */
    public Map<String, Object> getData() { return data; }
}
