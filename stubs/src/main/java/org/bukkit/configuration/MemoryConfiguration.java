// Stand-in for the Bukkit API's org.bukkit.configuration.MemoryConfiguration: a root section whose missing values
// are looked up in its defaults, under the same path.
package org.bukkit.configuration;

public class MemoryConfiguration extends MemorySection implements Configuration {
    Configuration defaults;

    public void setDefaults(Configuration defaults) { this.defaults = defaults; }
}
