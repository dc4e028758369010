// Stand-in for the Bukkit API's org.bukkit.event.server.ServerListPingEvent.
package org.bukkit.event.server;

import java.net.InetAddress;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
    public ServerListPingEvent(InetAddress address, String motd, int numPlayers, int maxPlayers) {}

    /**
     * Ignored here; Bukkit's changes the listed message.
     */
    public void setMotd(String motd) {}
}
