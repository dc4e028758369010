/*
 * Generator hologram: an invisible, gravity-free armor stand wearing the given helmet item, with
 * three text lines taken from the message config. buildLines fills each configured line's
 * placeholders with the level name, remaining seconds and type name. update rebuilds the line list
 * in place and pushes it through the parent's updateLines. rotate turns the stand by one degree of
 * yaw per call, so calling it repeatedly spins it slowly.
 */
package net.quadavan.bedwars._10._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._10.HologramEntity;
import net.quadavan.bedwars._2.SpawnItem;
import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class bedwarsj extends HologramEntity {

    private ItemStack helmet;

    public bedwarsj(ItemStack helmet, Location location, List<String> lines) {
        super(EntityType.ARMOR_STAND, location, lines);
        this.helmet = helmet;
    }

    public static List<String> buildLines(String levelName, Integer seconds, String typeName) {
        bedwarsh config = bedwarsu.getMessages();
        List<String> output = new ArrayList<>();
        output.add(formatLine(config.getGeneratorHologramLine1(), levelName, seconds, typeName));
        output.add(formatLine(config.getGeneratorHologramLine2(), levelName, seconds, typeName));
        output.add(formatLine(config.getGeneratorHologramLine3(), levelName, seconds, typeName));

        return output;
    }

    /**
     * seconds may be null, and then its replacement is skipped and only the level and type
     * replacements run.
     */
    private static String formatLine(String line, String levelName, Integer seconds, String typeName) {
        if (seconds != null) {
            line = line.replaceAll(PacketUtil.bedwars2(""), seconds + "");
        }
        return line.replaceAll(SpawnItem.bedwars2(""), levelName)
                .replaceAll(PacketUtil.bedwars2(""), typeName);
    }

    @Override
    public void onInteract(Player player) {}

    @Override
    public void onRemove() {}

    @Override
    public void afterSpawn() {
        // Runs after the parent has spawned the entity, so this.entity is the armor stand; hiding
        // the stand, its name and base plate leaves only the worn helmet showing.
        ArmorStand armorStand = (ArmorStand) this.entity;
        armorStand.setVisible(false);
        armorStand.setGravity(false);
        armorStand.setCustomNameVisible(false);
        armorStand.setBasePlate(false);

        armorStand.setHelmet(helmet);
        armorStand.setCanPickupItems(false);
    }

    public void update(String typeName, String levelName, Integer seconds) {
        // Clearing and refilling the same list keeps the reference the parent holds, so
        // updateLines sees the new text.
        this.lines.clear();
        this.lines.addAll(buildLines(levelName, seconds, typeName));

        this.updateLines();
    }

    public void rotate() {
        ArmorStand armorStand = (ArmorStand) this.entity;
        // Works on a clone so the stand's own location object is not changed before the teleport.
        // Example: yaw 90 becomes 91 after one call.
        Location location = armorStand.getLocation().clone();
        location.setYaw(location.getYaw() + 1);

        armorStand.teleport(location);
    }
}
