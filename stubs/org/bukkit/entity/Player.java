// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {

    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();

    public Player(String name, List<String> permissions) {
        super(name, permissions);
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
