/*
 * Drives one player's sidebar objective with two repeating scheduler tasks started by update. One
 * task cycles the display title through the titles list. The other rebuilds the body from the
 * lines list, expanding PlaceholderAPI placeholders and & colour codes for this player, writing
 * the new scores and resetting entries that vanished since the previous refresh. cancel stops both
 * tasks, and they also stop themselves when the supplied condition turns false.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import me.clip.placeholderapi.PlaceholderAPI;
import me.ralrotec.CustomBoard.Util.Log;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class SidebarBoard extends Board {

    private final Plugin plugin;
    private Player p;
    private int titleTaskId;
    private int lineTaskId;
    /**
     * Position of the next title to show; wraps to 0 once it passes the end.
     */
    private int titleIndex = 0;
    private final Objective objective;
    private Body body;
    /**
     * Entry texts written on the previous body refresh, used to find entries to reset.
     */
    private List<String> bodyText;
    private List<String> titles;
    private List<String> lines;

    public SidebarBoard(Plugin plugin, Scoreboard scoreboard, Player p) {
        super(scoreboard);
        this.plugin = plugin;
        this.p = p;
        this.objective = this.getObjectiveOf(DisplaySlot.SIDEBAR);
    }

    @Override
    public void updateTitle() {
        if (titles.isEmpty()) {
            return;
        }

        // Example with three titles: calls show indexes 0, 1 and 2, then the index is 3, is reset
        // here, and the cycle starts again.
        if (titleIndex >= titles.size()) {
            titleIndex = 0;
        }

        objective.setDisplayName(Log.translate(titles.get(titleIndex)));

        titleIndex++;
    }

    @Override
    public void updateLine() {
        List<String> lastBody = bodyText;
        bodyText = new ArrayList<>();
        setBody(getBody());

        if (nil(lastBody)) {
            if (!nil(body)) {
                body.getList().forEach(pair -> {
                    String line = pair.getText();
                    bodyText.add(line);
                    objective.getScore(line).setScore(pair.getScore());
                });
            }
        } else {
            if (!nil(body)) {
                body.getList().forEach(pair -> {
                    String line = pair.getText();
                    // Example: previous [a, b, c], new [a, c, d]; a and c are removed from
                    // lastBody, leaving b for the reset step.
                    lastBody.remove(line);
                    bodyText.add(line);
                    objective.getScore(line).setScore(pair.getScore());
                });
            }
            // Lines that disappeared since the last update are removed from the sidebar
            lastBody.forEach(i -> scoreboard.resetScores(i));
        }

    }

    public void update(Supplier<Boolean> condition, int titleInterval, int lineInterval) {
        // A zero id means no task has started yet, so repeated calls do not schedule duplicates.
        if (titleTaskId == 0) {
            // Starts immediately and repeats every titleInterval ticks on the main server thread.
            titleTaskId = plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
                if (condition.get()) {
                    updateTitle();
                } else {
                    cancel();
                }
            }, 0, titleInterval).getTaskId();
        }

        if (lineTaskId == 0) {
            lineTaskId = plugin.getServer().getScheduler().runTaskTimer(plugin, () -> {
                if (condition.get()) {
                    updateLine();
                } else {
                    cancel();
                }
            }, 0, lineInterval).getTaskId();
        }
    }

    private void setBody(Body body) {
        this.body = body;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    private String replace(String text) {
        // Placeholders are resolved for this player first, then & colour codes are translated.
        return ChatColor.translateAlternateColorCodes('&', PlaceholderAPI.setPlaceholders(p, text));
    }

    private FixedBody getBody() {
        int space = 1;
        List<Line> lineList = new ArrayList<>();
        for(String line : lines) {
            // Each [SPACE] becomes a blank line of a different length so the entries stay distinct
            if (line.equalsIgnoreCase("[SPACE]")) {
                // Example: lines [Hi, [SPACE], Money, [SPACE]] give one space for the first marker
                // and two for the second.
                char[] l = new char[space];

                for (int i = 0; i < space; i++) {
                    l[i] = ' ';
                }

                line = new String(l);

                space++;
            }

            // Every line, including the generated blanks, goes through replace before it is
            // wrapped.
            lineList.add(TextLine.of(replace(line)));
        }
        return FixedBody.of(lineList);
    }

    /**
     * Called by ScoreBoardManager.hide and by either task once the condition fails; stops both
     * tasks.
     */
    public void cancel() {
        if (titleTaskId != 0) {
            plugin.getServer().getScheduler().cancelTask(titleTaskId);
        }

        if (lineTaskId != 0) {
            plugin.getServer().getScheduler().cancelTask(lineTaskId);
        }
    }

    public static SidebarBoard of(Plugin plugin, Player p) {
        return new SidebarBoard(plugin, Board.getScoreboardOf(p), p);
    }

}
