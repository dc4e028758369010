// Stand-in for the Bukkit API's org.bukkit.event.player.PlayerLoginEvent.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
    private Result result = Result.ALLOWED;
    private String kickMessage = "";

    /**
     * Hostname and address are dropped, unlike Bukkit's getHostname and getAddress.
     */
    public PlayerLoginEvent(Player player, String hostname, InetAddress address) { super(player); }

    public Result getResult() { return result; }

    public void setResult(Result result) { this.result = result; }

    public String getKickMessage() { return kickMessage; }

    public void setKickMessage(String kickMessage) { this.kickMessage = kickMessage; }

    public enum Result {
        ALLOWED, KICK_OTHER
    }
}
