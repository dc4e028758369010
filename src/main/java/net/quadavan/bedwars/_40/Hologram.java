package net.quadavan.bedwars._40;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Hologram implements Listener {
    private boolean removed;
    static List<ArmorStand> holograms = new ArrayList<>();
    private String text;
    private ArmorStand stand;
    private Location location;

    /**
     * Instantiates a new hologram.
     *
     * @param location the location
     * @param text  the text
     */
    public Hologram(Location location, String text) {
        this.location = location;
        this.text = text;
    }

    /**
     * @return the location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(Location location) {
        this.location = location;

        // Teleport the hologram to the other location
        stand.teleport(location);
    }

    /**
     * Removes the stand from the world and destroy it.
     */
    public void remove() {
        if (removed)
            return;

        stand.remove();
        this.removed = true;
        holograms.remove(stand);
    }

    /**
     * Spawns the armor stand that displays the text at the hologram's location.
     */
    public void spawn() {
        stand = (ArmorStand) location.getWorld().spawnEntity(location, EntityType.ARMOR_STAND);
        stand.setVisible(false);
        stand.setGravity(false);
        stand.setCustomName(text);
        stand.setCustomNameVisible(true);
        stand.setBasePlate(false);
        net.quadavan.bedwars.bedwarsu.getNmsHandler().getEntityHandler().bedwars2(stand);
        holograms.add(stand);
    }

    /**
     * Sets the text of this hologram.
     *
     * @param text the new text
     */
    public void setText(String text) {
        this.text = text;

        // Refresh the text of the hologram to fit the new one
        stand.setCustomName(text);
    }

    /**
     * Instantiates a new hologram.
     *
     * @param world the world
     * @param x  the x
     * @param y  the y
     * @param z  the z
     * @param text the text
     */
    public Hologram(World world, double x, double y, double z, String text) {
        this.location = new Location(world, x, y, z);
        this.text = text;
    }

    /**
     * @return the text
     */
    public String getText() {
        return text;
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof ArmorStand && holograms.contains(event.getEntity())) {
            event.setCancelled(true);
        }
    }

}
