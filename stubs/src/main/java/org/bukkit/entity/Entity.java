// Stand-in for the Bukkit API's org.bukkit.entity.Entity.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

/**
 * Declares fifteen methods only; Bukkit's Entity has many more, such as getType.
 */
public interface Entity {
    Location getLocation();

    World getWorld();

    void setVelocity(Vector velocity);

    boolean teleport(Location location);

    boolean teleport(Location location, TeleportCause cause);

    boolean teleport(Entity destination);

    UUID getUniqueId();

    void remove();

    boolean isDead();

    boolean isValid();

    void setCustomName(String name);

    void setCustomNameVisible(boolean visible);

    void setMetadata(String key, MetadataValue value);

    List<MetadataValue> getMetadata(String key);

    boolean hasMetadata(String key);
}
