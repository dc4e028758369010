// Stand-in for the Bukkit API type org.bukkit.command.CommandException: a command's executor failed.
package org.bukkit.command;

public class CommandException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CommandException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public CommandException(String msg) {
        super(msg);
    }
}
