/*
 * Base for boards built on one Scoreboard, leaving updateTitle and updateLine to subclasses.
 * getObjectiveOf returns the objective shown in a slot, first registering a dummy objective named
 * after the slot when none is there.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public abstract class Board {

    protected final Scoreboard scoreboard;

    public Board(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public abstract void updateTitle();

    public abstract void updateLine();

    public Objective getObjectiveOf(DisplaySlot slot) {
        Objective objective = scoreboard.getObjective(slot);
        if (nil(objective)) {
            objective = scoreboard.registerNewObjective(slot.name(), "dummy");
            objective.setDisplaySlot(slot);
        }
        return objective;
    }

    public static Scoreboard getScoreboardOf(Player p) {
        // Each call gives the player a new empty scoreboard, replacing whatever was shown before.
        Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
        p.setScoreboard(scoreboard);
        return scoreboard;
    }

    public static boolean nil(Object o) {
        return o == null;
    }
}
