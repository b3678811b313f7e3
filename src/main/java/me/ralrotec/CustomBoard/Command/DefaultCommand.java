/*
 * Carries the sender and the whole argument array, with the subcommand name at index 0, into each
 * invoked subcommand; getArgs hands back that same array.
 */
package me.ralrotec.CustomBoard.Command;

import org.bukkit.command.CommandSender;

public class DefaultCommand {

    private final CommandSender sender;
    private final String[] args;

    public DefaultCommand(CommandSender sender, String[] args) {
        this.sender = sender;
        this.args = args;
    }

    public CommandSender getSender() {
        return sender;
    }

    public String[] getArgs() {
        return args;
    }
}
