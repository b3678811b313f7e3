/*
 * Dispatches a plugin command to the @Cmd-annotated public methods of Commands, found by
 * reflection, matching args[0] against each value case-insensitively. A matched command is checked
 * for player-only, then permission, then argument count, and the first check that fails sends its
 * message. If all pass, the method runs on a fresh Commands with the sender and all args. When
 * nothing matches, the help list is sent.
 */
package me.ralrotec.CustomBoard.Command;

import java.lang.reflect.Method;

import me.ralrotec.CustomBoard.CustomBoard;
import me.ralrotec.CustomBoard.Util.Log;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

    public CommandHandler(String name) {
        CustomBoard.getInstance().getCommand(name).setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String list = "";
        for (Method m : Commands.class.getMethods()) {
            Cmd cmd = m.getAnnotation(Cmd.class);
            if (cmd == null) {
                continue;
            }

            String usage = "&e/" + label + " " + cmd.value() + " &7" + cmd.description();
            // A command that does not match only adds its usage to the list, and that list is sent
            // only when the loop finds no match.
            if (args.length == 0 || !cmd.value().equalsIgnoreCase(args[0])) {
                list += "\n" + usage;
                continue;
            }

            if (cmd.onlyPlayer() && !(sender instanceof Player)) {
                Log.send(sender, "&c该命令仅限玩家执行!");
            } else if (!cmd.permission().isEmpty() && !sender.hasPermission(cmd.permission())) {
                Log.send(sender, "&c你未拥有执行此命令的权限: &e" + cmd.permission());
            } else if (args.length < cmd.minArgs()) {
                Log.send(sender, "&c用法: " + usage);
            } else {
                try {
                    m.invoke(new Commands(), new DefaultCommand(sender, args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return true;
        }

        Log.send(sender, "&a子命令:" + list);
        return true;
    }
}
