/*
 * Loads named board definitions from the scoreboards section and tracks which SidebarBoard each
 * online player currently sees. A player has at most one active board: show refuses when one
 * exists, hide cancels its tasks and restores the server's main scoreboard, and toggle runs hide
 * then show. reload tears down every board, clears both maps, rereads the file and shows the
 * default board again.
 */
package me.ralrotec.CustomBoard.Config;

import java.util.HashMap;
import java.util.List;

import me.ralrotec.CustomBoard.CustomBoard;
import me.ralrotec.CustomBoard.ScoreBoard.SidebarBoard;
import me.ralrotec.CustomBoard.Util.Log;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class ScoreBoardManager {

    /**
     * Maps each board name to its parsed settings; filled by loadScoreBoardConfig and emptied only
     * by reload.
     */
    private static HashMap<String, ScoreBoardConfig> configs = new HashMap<>();
    private static HashMap<Player, SidebarBoard> playerBoard = new HashMap<>();

    public static void loadScoreBoardConfig(FileConfig config) {
        int amount = 0;
        ConfigurationSection section = config.getConfigurationSection("scoreboards");

        for (String s : section.getKeys(false)) {
            // A name that is already loaded is kept as is, which is why reload clears the map
            // before loading again.
            if (configs.containsKey(s)) {
                continue;
            }

            ConfigurationSection board = section.getConfigurationSection(s);
            String permission = board.getString("permission", "AfyerBoard.boards." + s);

            // Intervals are scheduler periods in ticks; at 20 ticks per second, the defaults
            // change the title every half second and the lines every second.
            int titleInterval = board.getInt("titles.interval", 10);
            int lineInterval = board.getInt("lines.interval", 20);

            List<String> titleText = board.getStringList("titles.text");
            List<String> lineText = board.getStringList("lines.text");

            configs.put(s, new ScoreBoardConfig(permission, titleInterval, lineInterval, titleText, lineText));

            amount++;
        }

        Log.info("共加载了 " + amount + " 个计分板 ...");
    }

    public static void reload() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Hiding first cancels each player's repeating tasks before the map that references
            // them is cleared.
            hide(p);
        }

        configs.clear();
        playerBoard.clear();
        CustomBoard.getInstance().reloadConfig();
        loadScoreBoardConfig(CustomBoard.getInstance().getConfig());

        for (Player p : Bukkit.getOnlinePlayers()) {
            show(p, CustomBoard.getInstance().getConfig().getString("default-scoreboard", "default"));
        }
    }

    public static ScoreBoardConfig getConfig(String boardName) {
        if (!configs.containsKey(boardName))
            return null;
        return configs.get(boardName);
    }

    public static boolean show(Player p, String boardName) {
        if (!configs.containsKey(boardName)) {
            return false;
        }

        if (playerBoard.containsKey(p)) {
            return false;
        }

        ScoreBoardConfig config = configs.get(boardName);

        SidebarBoard board = SidebarBoard.of(CustomBoard.getInstance(), p);
        board.setTitles(config.titleText);
        board.setLines(config.lineText);
        // p::isOnline lets the tasks cancel themselves once the player leaves.
        board.update(p::isOnline, config.titleInterval, config.lineInterval);
        playerBoard.put(p, board);

        return true;
    }

    public static boolean hide(Player p) {
        if (playerBoard.containsKey(p)) {
            playerBoard.get(p).cancel();
            playerBoard.remove(p);
        }

        p.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
        return true;
    }

    public static boolean toggle(Player p, String boardName) {
        hide(p);
        show(p, boardName);

        return true;
    }

}
