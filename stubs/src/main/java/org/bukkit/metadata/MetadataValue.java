// Stand-in for the Bukkit API's org.bukkit.metadata.MetadataValue: a value a plug-in set on an object.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {
    String asString();

    Plugin getOwningPlugin();
}
