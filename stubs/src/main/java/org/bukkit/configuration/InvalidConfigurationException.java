// Stand-in for the Bukkit API's org.bukkit.configuration.InvalidConfigurationException: a file is no configuration.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(String message) { super(message); }

    public InvalidConfigurationException(Throwable cause) { super(cause); }
}
