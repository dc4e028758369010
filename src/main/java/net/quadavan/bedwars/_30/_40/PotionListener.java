/*
 * After a player consumes an item whose legacy numeric id is 373, caps the length of selected
 * potion effects one tick later. durations holds the maximum ticks for each effect type, and
 * amplifiers holds an optional forced amplifier. Only effects that run longer than their cap are
 * replaced; effect types missing from durations are never changed.
 */
package net.quadavan.bedwars._30._40;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class PotionListener implements Listener {
    private static Map<PotionEffectType, Integer> durations = new HashMap<PotionEffectType, Integer>(),
                                                    amplifiers = new HashMap<PotionEffectType, Integer>();
    
    static {
        // Defines durations here in ticks
        durations.put(PotionEffectType.SPEED, 900);
        // A JUMP effect that gets capped also has its amplifier forced to 5, which is level 6 in
        // game because amplifiers start at 0. A jump effect already within 900 ticks keeps its own
        // amplifier.
        durations.put(PotionEffectType.JUMP, 900);
        durations.put(PotionEffectType.INVISIBILITY, 600);
        amplifiers.put(PotionEffectType.JUMP, 5);
    }

    @EventHandler
    public void onPlayerItemConsume(PlayerItemConsumeEvent e) {
        final Player p = e.getPlayer();
        if (e.getItem().getType().getId() == 373) {
            // The check runs one tick later, after the consumption the event announces has taken
            // effect. Example: a speed effect with 3600 ticks left is replaced by 900 ticks at its
            // old amplifier, while one with 600 ticks left is kept as it is.
            new BukkitRunnable() {
                @Override
                public void run() {
                    List<PotionEffect> list = new ArrayList<PotionEffect>();
                    // Matching effects are collected first and replaced in a second loop, so the
                    // player's effects are not changed while they are being iterated.
                    for (PotionEffect effect : p.getActivePotionEffects()) {
                        if (durations.containsKey(effect.getType()) &&
                                effect.getDuration() > durations.get(effect.getType())) {
                            list.add(effect);
                        }
                    }
                    for (PotionEffect effect : list) {
                        p.removePotionEffect(effect.getType());
                        p.addPotionEffect(new PotionEffect(effect.getType(),
                                durations.get(effect.getType()),
                                amplifiers.containsKey(effect.getType()) ?
                                amplifiers.get(effect.getType()) : effect.getAmplifier()));
                    }
                }
            }.runTaskLater(net.quadavan.bedwars.bedwarsu.bedwars2_7(), 1L);
        }
    }
}
