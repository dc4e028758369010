/*
 * Version-neutral contract for showing a title and subtitle to one player, to an array or list of
 * players, or to everyone online. Each target can be sent to either with default timing or with
 * explicit fade-in, fade-out and stay values.
 */
package net.quadavan.bedwars.nms.common;

import java.util.List;

import org.bukkit.entity.Player;

public interface TitleHandler {
    void sendTitle(Player player);

    void sendTitle(Player player, String title, String subtitle);

    void broadcastTitle(String title, String subtitle);

    /**
     * The timing parameters come in the order fadeIn, fadeOut, stay; the v1_10_R1 implementation
     * routes every other overload through this method.
     */
    void bedwars2(Player player, String title, String subtitle, int fadeIn, int fadeOut, int stay);

    void sendTitle(Player[] players, String title, String subtitle);

    void sendTitle(Player[] players, String title, String subtitle, int fadeIn, int fadeOut, int stay);

    void sendTitle(List<Player> players, String title, String subtitle, int fadeIn, int fadeOut, int stay);

    void broadcastTitle(String title, String subtitle, int fadeIn, int fadeOut, int stay);
}
