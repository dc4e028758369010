// Stand-in for the Bukkit API's org.bukkit.potion.PotionEffectType: the effects the plug-in gives.
package org.bukkit.potion;

public class PotionEffectType {
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED"),
            FAST_DIGGING = new PotionEffectType("FAST_DIGGING"), SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING"),
            JUMP = new PotionEffectType("JUMP"), REGENERATION = new PotionEffectType("REGENERATION"),
            INVISIBILITY = new PotionEffectType("INVISIBILITY"), BLINDNESS = new PotionEffectType("BLINDNESS");

    private final String name;

    private PotionEffectType(String name) { this.name = name; }

    /**
     * Gives just the name; Bukkit's toString gives more than that.
     */
    @Override
    public String toString() { return name; }
}
