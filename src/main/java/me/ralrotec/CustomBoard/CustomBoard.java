/*
 * Plugin entry point: on enable it stores a static instance, opens config.yml as a FileConfig,
 * loads the board definitions, then registers the join/quit listener and the command handler.
 * getConfig and reloadConfig are overridden to work on that FileConfig.
 */
package me.ralrotec.CustomBoard;

import me.ralrotec.CustomBoard.Command.CommandHandler;
import me.ralrotec.CustomBoard.Config.FileConfig;
import me.ralrotec.CustomBoard.Config.ScoreBoardManager;
import me.ralrotec.CustomBoard.Listener.EventListener;
import me.ralrotec.CustomBoard.Util.Log;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomBoard extends JavaPlugin {

    private static CustomBoard instance;
    private FileConfig config;

    @Override
    public void onEnable() {
        // Set first, since ScoreBoardManager and the listener reach the plugin through
        // getInstance.
        instance = this;

        config = new FileConfig(this, "config.yml");
        Log.init();

        ScoreBoardManager.loadScoreBoardConfig(config);
        Bukkit.getPluginManager().registerEvents(new EventListener(), this);
        new CommandHandler("CustomBoard");

    }

    public static CustomBoard getInstance() {
        return instance;
    }

    @Override
    public FileConfig getConfig() {
        return config;
    }

    public void reloadConfig() {
        config.reload();
    }
}
