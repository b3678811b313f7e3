/*
 * Handles the plugin's subcommands, each tagged with @Cmd for its name, argument count, permission
 * and player-only flag. Handlers read the sender and arguments from DefaultCommand, check that the
 * board exists and that the sender holds its permission, then delegate to ScoreBoardManager and
 * report the outcome through Log.send.
 */
package me.ralrotec.CustomBoard.Command;

import me.ralrotec.CustomBoard.Config.ScoreBoardConfig;
import me.ralrotec.CustomBoard.Config.ScoreBoardManager;
import me.ralrotec.CustomBoard.Util.Log;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands {

    @Cmd(value = "reload", description = "重载插件", minArgs = 1, permission="CustomBoard.admin")
    public void reload(DefaultCommand defcmd) {
        CommandSender sender = defcmd.getSender();

        ScoreBoardManager.reload();

        Log.send(sender, "&a插件重载成功!");
    }

    @Cmd(value = "toggle", description = "<计分板名> 切换计分板", minArgs = 2, onlyPlayer = true, permission="CustomBoard.toggle")
    public void toggle(DefaultCommand defcmd) {
        CommandSender sender = defcmd.getSender();
        // Index 1 is read, so this relies on minArgs = 2 to provide a second argument.
        String boardName = defcmd.getArgs()[1];
        ScoreBoardConfig config = ScoreBoardManager.getConfig(boardName);

        if (config == null) {
            Log.send(sender, "&c该计分板不存在!");
            return;
        }

        // The board's own permission is checked on top of the command permission given in @Cmd.
        if (!sender.hasPermission(config.permission)) {
            Log.send(sender, "&c你未拥有打开此计分板的权限: &e" + config.permission);
            return;
        }

        // The cast relies on onlyPlayer = true in the annotation.
        if (ScoreBoardManager.toggle((Player) sender, boardName)) {
            Log.send(sender, "&a已将计分板切换为 &c" + boardName + " &a!");
        }
    }

    @Cmd(value = "show", description = "<计分板名> 显示计分板", minArgs = 2, onlyPlayer = true)
    public void show(DefaultCommand defcmd) {
        CommandSender sender = defcmd.getSender();
        String boardName = defcmd.getArgs()[1];
        ScoreBoardConfig config = ScoreBoardManager.getConfig(boardName);

        if (config == null) {
            Log.send(sender, "&c该计分板不存在!");
            return;
        }

        if (!sender.hasPermission(config.permission)) {
            Log.send(sender, "&c你未拥有打开此计分板的权限: &e" + config.permission);
            return;
        }

        // show returns false if the player already has a board, so no success message is sent
        // then; hide first or use toggle.
        if (ScoreBoardManager.show((Player) sender, boardName)) {
            Log.send(sender, "&a已显示计分板 &c" + boardName);
        }
    }

    @Cmd(value = "hide", description = "隐藏计分板", minArgs = 1, onlyPlayer = true)
    public void hide(DefaultCommand defcmd) {
        CommandSender sender = defcmd.getSender();

        if (ScoreBoardManager.hide((Player) sender)) {
            Log.send(sender, "&a已将计分板隐藏!");
        }
    }
}
