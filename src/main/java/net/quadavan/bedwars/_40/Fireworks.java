/*
 * Spawns one firework at a location with a single effect whose shape and colour are picked at
 * random; only the flicker flag comes from the caller.
 */
package net.quadavan.bedwars._40;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Celebration effect: launches a firework of a random shape and colour at a
 * location (the winners' fireworks, see PlayerEffectTask).
 */
public class Fireworks {

    private static final Color[] COLORS = { Color.AQUA, Color.BLUE, Color.GREEN,
            Color.RED, Color.YELLOW, Color.PURPLE, Color.WHITE };

    private static final Random RANDOM = new Random();

    public static void launch(Location location, boolean flicker) {
        // The location must have a world.
        Firework firework = location.getWorld().spawn(location, Firework.class);
        FireworkMeta meta = firework.getFireworkMeta();
        FireworkEffect.Type[] types = FireworkEffect.Type.values();
        // Each call picks uniformly from all FireworkEffect.Type values and the seven COLORS, for
        // example a BALL in RED. The meta must be written back with setFireworkMeta for the effect
        // to apply.
        meta.addEffect(FireworkEffect.builder()
                .with(types[RANDOM.nextInt(types.length)])
                .withColor(COLORS[RANDOM.nextInt(COLORS.length)])
                .flicker(flicker)
                .build());
        firework.setFireworkMeta(meta);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String bedwars2(String s) {
        return s;
    }
}
