// Stand-in for the Bukkit API type org.bukkit.WorldCreator: names the world Server.createWorld loads or creates.
package org.bukkit;

public class WorldCreator {
    private final String name;

    public WorldCreator(String name) {
        if (name == null) {
            throw new IllegalArgumentException("World name cannot be null");
        }
        this.name = name;
    }

    public String name() {
        return name;
    }
}
