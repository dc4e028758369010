// Stand-in for CraftBukkit's CraftOfflinePlayer: a player known by id, online or not.
package org.bukkit.craftbukkit.host;

import java.util.UUID;

import org.bukkit.OfflinePlayer;

class HostOfflinePlayer implements OfflinePlayer {
    private final HostServer server;
    private final UUID id;
    private final String name;

    HostOfflinePlayer(HostServer server, UUID id, String name) {
        this.server = server;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() { return name; }

    @Override
    public UUID getUniqueId() { return id; }

    @Override
    public boolean isOnline() { return server.getPlayer(id) != null; }
}
