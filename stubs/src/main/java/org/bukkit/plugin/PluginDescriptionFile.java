// Stand-in for the Bukkit API's org.bukkit.plugin.PluginDescriptionFile: a plug-in's plugin.yml (its name, main
// class, version and commands with their usage).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public final class PluginDescriptionFile {
    private final String name, version, main;
    private final Map<String, String> commands = new LinkedHashMap<String, String>();

    public PluginDescriptionFile(InputStream in) {
        Map<?, ?> yml = (Map<?, ?>) new Yaml(new SafeConstructor(new LoaderOptions())).load(in);
        // A missing name, version or main gives the text "null"; Bukkit throws
        // InvalidDescriptionException.
        name = String.valueOf(yml.get("name"));
        version = String.valueOf(yml.get("version"));
        main = String.valueOf(yml.get("main"));
        if (yml.get("commands") instanceof Map) {
            for (Map.Entry<?, ?> command : ((Map<?, ?>) yml.get("commands")).entrySet()) {
                Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
                // Keeps only each command's usage, empty if none, not Bukkit's map of all its
                // properties.
                commands.put(String.valueOf(command.getKey()), usage == null ? "" : usage.toString());
            }
        }
    }

    public PluginDescriptionFile(String name, String version, String main) {
        this.name = name;
        this.version = version;
        this.main = main;
    }

    public String getName() { return name; }

    public String getVersion() { return version; }

    public String getMain() { return main; }

    /** Each command's usage by its name. */
    public Map<String, String> getCommands() { return commands; }
}
