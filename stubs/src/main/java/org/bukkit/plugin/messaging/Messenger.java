// Stand-in for the Bukkit API's org.bukkit.plugin.messaging.Messenger: the channels of messages to a proxy.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.Plugin;

public interface Messenger {
    void registerOutgoingPluginChannel(Plugin plugin, String channel);
}
