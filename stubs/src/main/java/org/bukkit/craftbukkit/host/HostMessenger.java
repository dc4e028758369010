// Stand-in for Bukkit's StandardMessenger: which plug-in may send on which channel.
package org.bukkit.craftbukkit.host;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.messaging.Messenger;

public class HostMessenger implements Messenger {
    private final Map<Plugin, Set<String>> outgoing = new HashMap<Plugin, Set<String>>();

    @Override
    public synchronized void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        if (plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        }
        if (channel == null || channel.length() > 20) {
            throw new IllegalArgumentException("Channel name must not be null or longer than 20 characters");
        }
        Set<String> channels = outgoing.get(plugin);
        if (channels == null) {
            channels = new HashSet<String>();
            outgoing.put(plugin, channels);
        }
        channels.add(channel);
    }

    @Override
    public synchronized void unregisterOutgoingPluginChannel(Plugin plugin) {
        outgoing.remove(plugin);
    }

    @Override
    public synchronized boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
        Set<String> channels = outgoing.get(plugin);
        return channels != null && channels.contains(channel);
    }
}
