/*
 * Static helpers that write to the plugin's logger and send senders messages, with & color codes
 * turned into section-sign codes. init must run before info, because logger is null until then.
 */
package me.ralrotec.CustomBoard.Util;

import java.util.logging.Logger;

import me.ralrotec.CustomBoard.CustomBoard;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Log {

    private static Logger logger;

    public static void init() {
        logger = CustomBoard.getInstance().getLogger();
    }

    public static void info(String msg) {
        logger.info(msg);
    }

    public static void send(CommandSender sender, String msg) {
        sender.sendMessage(translate(msg));
    }

    public static String translate(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
