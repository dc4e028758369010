// Stand-in for the Bukkit API's org.bukkit.configuration.file.YamlConfiguration: YAML read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {
    private static Yaml yaml() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(new SafeConstructor(new LoaderOptions()), new Representer(options), options);
    }

    @Override
    public String saveToString() {
        // No header is written here, unlike Bukkit, which puts the options' header before the
        // YAML.
        Map<String, Object> values = toMap();
        return values.isEmpty() ? "" : yaml().dump(values);
    }

    /** Adds the values of the YAML text (a map at the top, or nothing). */
    public void load(Reader reader) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = yaml().load(reader);
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException(e);
        }
        if (loaded != null && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("the YAML is no map");
        }
        if (loaded != null) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) loaded).entrySet()) {
                set(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }

    /** A missing file gives an empty configuration; one that cannot be read too, after a log line. */
    public static YamlConfiguration loadConfiguration(File file) {
        // A null file throws NullPointerException here, uncaught, while Bukkit's own check throws
        // IllegalArgumentException.
        try {
            return loadConfiguration(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            return new YamlConfiguration();
        }
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(reader);
            reader.close();
        } catch (Exception e) {
            Bukkit.getLogger().log(Level.SEVERE, "Cannot read a configuration", e);
        }
        return config;
    }
}
