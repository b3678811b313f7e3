// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {

    final Map<String, Integer> scores = new HashMap<>();
    String displayName = "";
    DisplaySlot slot;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        this.slot = slot;
    }

    public Score getScore(String entry) {
        // This Score can only be set.
        return score -> scores.put(entry, score);
    }
}
