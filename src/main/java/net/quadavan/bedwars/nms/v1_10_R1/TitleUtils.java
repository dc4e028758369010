/*
 * Sends titles through the 1.10 title packets. Every overload ends in bedwars2(player, ...), which
 * rewrites both texts, converts them to chat components and sends the timing, title and subtitle
 * packets in that order. The broadcast overloads snapshot the online players into an array, and
 * the array and list overloads loop over their players one by one. Overloads without timing use
 * the instance defaults set in the constructor.
 */
package net.quadavan.bedwars.nms.v1_10_R1;

import java.util.Iterator;
import java.util.List;

import net.minecraft.server.v1_10_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_10_R1.PlayerConnection;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_10_R1.util.CraftChatMessage;
import org.bukkit.entity.Player;

public class TitleUtils implements TitleHandler {
    private int fadeIn;
    private int stay;
    private int fadeOut;

    /**
     * Defaults are in ticks, at 20 ticks per second: a one-second fade in, three seconds shown and
     * a one-second fade out, about five seconds in total.
     */
    public TitleUtils() {
        this.fadeIn = 20;
        this.fadeOut = 20;
        this.stay = 60;
    }

    @Override
    public void sendTitle(Player player) {
        // Sends an empty title and subtitle with the default timing.
        this.sendTitle(player, "", "");
    }

    @Override
    public void broadcastTitle(String title, String subtitle) {
        // The array captures who is online at the moment of the call, and each of those players
        // then gets the default timing.
        this.sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title, subtitle);
    }

    @Override
    public void sendTitle(List<Player> players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        Iterator<Player> iterator = players.iterator();

        while (iterator.hasNext()) {
            this.bedwars2(iterator.next(), title, subtitle, fadeIn, fadeOut, stay);
        }

    }

    @Override
    public void broadcastTitle(String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        this.sendTitle(Bukkit.getOnlinePlayers().toArray(new Player[Bukkit.getOnlinePlayers().size()]), title, subtitle, fadeIn, fadeOut, stay);
    }

    @Override
    public void sendTitle(Player[] players, String title, String subtitle) {
        int length = players.length;

        for (int index = 0; index < length; ++index) {
            this.sendTitle(players[index], title, subtitle);
        }

    }

    @Override
    public void sendTitle(Player[] players, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        int length = players.length;

        for (int index = 0; index < length; ++index) {
            this.bedwars2(players[index], title, subtitle, fadeIn, fadeOut, stay);
        }

    }

    @Override
    public void bedwars2(Player player, String title, String subtitle, int fadeIn, int fadeOut, int stay) {
        // Title and subtitle must be non-null because replace is called on both; every occurrence
        // of the MaterialData string becomes the bedwarsp string.
        title = title.replace(MaterialData.bedwars2(""), bedwarsp.bedwars2(""));
        subtitle = subtitle.replace(MaterialData.bedwars2(""), bedwarsp.bedwars2(""));
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // The parameters arrive as fadeIn, fadeOut, stay, but the packet takes fadeIn, stay,
        // fadeOut, hence the reordering; only the first component from fromString is used.
        PacketPlayOutTitle packetPlayOutTimes = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, CraftChatMessage.fromString(title)[0], fadeIn, stay, fadeOut);
        PacketPlayOutTitle packetPlayOutTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, CraftChatMessage.fromString(title)[0]);
        PacketPlayOutTitle packetPlayOutSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, CraftChatMessage.fromString(subtitle)[0]);
        // The TIMES packet goes first so the durations are already set when the title and subtitle
        // arrive.
        connection.sendPacket(packetPlayOutTimes);
        connection.sendPacket(packetPlayOutTitle);
        connection.sendPacket(packetPlayOutSubtitle);
    }

    @Override
    public void sendTitle(Player player, String title, String subtitle) {
        // Passes the stored defaults in the fadeIn, fadeOut, stay order that bedwars2 expects.
        this.bedwars2(player, title, subtitle, this.fadeIn, this.fadeOut, this.stay);
    }
}
