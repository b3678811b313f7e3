// Stand-in for Bukkit's Scoreboard; toString() is the sidebar.
package org.bukkit.scoreboard;

import java.util.*;
import java.util.stream.Collectors;

public class Scoreboard {

    private Objective objective;

    public Objective registerNewObjective(String name, String criteria) {
        // Keeps only the newest objective, ignoring name and criteria, unlike Bukkit.
        return objective = new Objective();
    }

    public Objective getObjective(DisplaySlot slot) {
        return objective != null && objective.slot == slot ? objective : null;
    }

    public void resetScores(String entry) {
        objective.scores.remove(entry);
    }

    @Override
    public String toString() {
        Objective sidebar = getObjective(DisplaySlot.SIDEBAR);
        return sidebar == null ? "" : sidebar.displayName + sidebar.scores.entrySet().stream()
                .sorted(Collections.reverseOrder(Map.Entry.comparingByValue())).map(e -> "\n" + e.getKey()).collect(Collectors.joining());
    }
}
