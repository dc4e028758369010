package net.quadavan.bedwars.nms.common;

import java.util.List;

import org.bukkit.entity.Player;

public interface TitleHandler {
    void bedwars2(Player player);

    void bedwars2(Player player, String title, String subtitle);

    void bedwars2(String title, String subtitle);

    void bedwars2(Player player, String title, String subtitle, int fadeIn, int fadeOut, int stay);

    void bedwars2(Player[] players, String title, String subtitle);

    void bedwars2(Player[] players, String title, String subtitle, int fadeIn, int fadeOut, int stay);

    void bedwars2(List<Player> players, String title, String subtitle, int fadeIn, int fadeOut, int stay);

    void bedwars2(String title, String subtitle, int fadeIn, int fadeOut, int stay);
}
