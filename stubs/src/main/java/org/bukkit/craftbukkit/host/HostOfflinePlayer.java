// Stand-in for CraftBukkit's CraftOfflinePlayer: a player known by id, online or not.
package org.bukkit.craftbukkit.host;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class HostOfflinePlayer implements OfflinePlayer {
    private final HostServer server;
    private final UUID id;
    private final String name;

    HostOfflinePlayer(HostServer server, UUID id, String name) {
        this.server = server;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() {
        Player player = getPlayer();
        return player != null ? player.getName() : name;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public boolean isOnline() {
        return getPlayer() != null;
    }

    @Override
    public Player getPlayer() {
        return server.getPlayer(id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OfflinePlayer && id.equals(((OfflinePlayer) obj).getUniqueId());
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
