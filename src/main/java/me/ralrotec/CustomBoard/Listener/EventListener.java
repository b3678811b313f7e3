/*
 * Gives each joining player the board named by default-scoreboard (or "default"), and on quit
 * hides it so its tasks stop and the player's map entry is dropped.
 */
package me.ralrotec.CustomBoard.Listener;

import me.ralrotec.CustomBoard.Config.ScoreBoardManager;
import me.ralrotec.CustomBoard.CustomBoard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        // If that name is not configured, show returns false and the player gets no board.
        ScoreBoardManager.show(p, CustomBoard.getInstance().getConfig().getString("default-scoreboard", "default"));
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();

        ScoreBoardManager.hide(p);
    }
}
