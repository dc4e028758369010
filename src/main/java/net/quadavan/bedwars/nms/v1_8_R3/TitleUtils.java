/*
 * Sends title and subtitle screens to one player, a list or array of players, or everyone online.
 * Every overload ends in bedwars2(Player, ...), which wraps both texts in JSON and sends three
 * packets on the player's connection. Overloads without timing use the fields fadeIn, stay and
 * fadeOut.
 */
package net.quadavan.bedwars.nms.v1_8_R3;

import java.util.List;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;
import net.quadavan.bedwars._30.bedwarsz;
import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleUtils implements TitleHandler {

    /**
     * Values are in ticks; 20, 60 and 20 mean one second in, three seconds shown and one second
     * out.
     */
    private int fadeIn = 20, stay = 60, fadeOut = 20;

    @Override
    public void sendTitle(Player[] players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        for (Player player : players) {
            bedwars2(player, title, subtitle, fadeIn, fadeOut, stay);
        }
    }

    @Override
    public void broadcastTitle(String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        // Copies the online players into an array, so players joining during the loop are not
        // included.
        sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title, subtitle, fadeIn, fadeOut, stay);
    }

    @Override
    public void bedwars2(Player player, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        // The string from PacketUtil.bedwars2 is replaced in the text before the text is placed
        // between that same string and the bedwarsz string to form the JSON.
        title = title.replace(PacketUtil.bedwars2(""), bedwarsz.bedwars2(""));
        subtitle = subtitle.replace(PacketUtil.bedwars2(""), bedwarsz.bedwars2(""));
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a(PacketUtil.bedwars2("") + title + bedwarsz.bedwars2(""));
        IChatBaseComponent subtitleJSON = IChatBaseComponent.ChatSerializer.a(PacketUtil.bedwars2("") + subtitle + bedwarsz.bedwars2(""));

        // The parameters arrive as fadeIn, fadeOut, stay but the constructor takes fadeIn, stay,
        // fadeOut, hence the swap.
        PacketPlayOutTitle times = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, titleJSON, fadeIn, stay, fadeOut);
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON);
        PacketPlayOutTitle subTitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON);

        // Times go first so that the title and subtitle sent right after use them.
        connection.sendPacket(times);
        connection.sendPacket(titlePacket);
        connection.sendPacket(subTitlePacket);
    }

    @Override
    public void broadcastTitle(String title, String subtitle) {
        sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title, subtitle);
    }

    @Override
    public void sendTitle(Player[] players, String title, String subtitle) {
        for (Player player : players) {
            sendTitle(player, title, subtitle);
        }
    }

    @Override
    public void sendTitle(Player player) {
        // Sends empty title and subtitle with the default timings.
        sendTitle(player, "", "");
    }

    @Override
    public void sendTitle(List<Player> players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        for (Player player : players) {
            bedwars2(player, title, subtitle, fadeIn, fadeOut, stay);
        }
    }

    @Override
    public void sendTitle(Player player, String title, String subtitle) {
        bedwars2(player, title, subtitle, this.fadeIn, this.fadeOut, this.stay);
    }

}
