// Stand-in for the Bukkit API's org.bukkit.command.CommandException: a command could not run or its executor failed.
package org.bukkit.command;

public class CommandException extends RuntimeException {
    public CommandException(String message, Throwable cause) { super(message, cause); }

    public CommandException(String message) { super(message); }
}
