/*
 * Base for an entity with text lines stacked above it, kept in a static registry so listeners can
 * map a Bukkit entity back to its owner. The constructor registers the instance. spawn creates the
 * entity and one Hologram per line, then calls afterSpawn, and remove despawns both and calls
 * onRemove. remove leaves the instance in the registry but sets entity to null, so findByEntity no
 * longer matches it.
 */
package net.quadavan.bedwars._10;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._40.Hologram;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.EntityHandler;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public abstract class HologramEntity {

    private static List<HologramEntity> instances = new ArrayList<>();
    protected Entity entity;
    private EntityType entityType;
    private Location location;
    protected List<String> lines = new ArrayList<>();
    private List<Hologram> lineEntities = new ArrayList<>();

    public static HologramEntity findByEntity(Entity entity) {
        for (HologramEntity hologramEntity : instances) {
            if (hologramEntity.entity != null && hologramEntity.entity.equals(entity)) {
                return hologramEntity;
            }
        }
        return null;
    }

    public HologramEntity(EntityType entityType, Location location, List<String> lines) {
        this.entityType = entityType;
        this.location = location;
        this.lines = lines;
        instances.add(this);
    }

    public abstract void onInteract(Player player);

    public abstract void onRemove();

    public abstract void afterSpawn();

    public void updateLines() {
        for (int i = 0; i < lines.size(); i++) {
            // Requires spawn to have run first, with lines no longer than the list of spawned
            // Holograms.
            lineEntities.get(i).setText(lines.get(i));
        }
    }

    public void spawn() {
        EntityHandler entityHandler = bedwarsu.getNmsHandler().getEntityHandler();

        entity = location.getWorld().spawnEntity(location, entityType);
        entityHandler.bedwars2_3(entity);

        // Lines are stacked above the entity, top line first
        double linesOffset = entityHandler.getHeight(entity) + (lines.size() * 0.2);

        Location entityLocation = entity.getLocation();
        for (String line : lines) {
            Hologram lineEntity = new Hologram(entityLocation.clone().add(0, linesOffset, 0), line);
            lineEntity.spawn();
            lineEntities.add(lineEntity);
            // With 3 lines and a height of 2.0, the starting offset is 2.6, giving lines at 2.6,
            // 2.3 and 2.0 above the spawned entity's location.
            linesOffset -= 0.3;
        }

        this.afterSpawn();
    }

    public void remove() {
        entity.remove();
        entity = null;
        for (Hologram lineEntity : lineEntities) {
            lineEntity.remove();
        }
        this.onRemove();
    }

}
