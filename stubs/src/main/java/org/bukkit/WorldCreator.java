// Stand-in for the Bukkit API's org.bukkit.WorldCreator: names the world Server.createWorld loads or creates.
package org.bukkit;

public class WorldCreator {
    private final String name;

    public WorldCreator(String name) { this.name = name; }

    public String name() { return name; }
}
