/*
 * Holds one board's settings as parsed by ScoreBoardManager: a permission node, title and line
 * refresh intervals used as scheduler periods in ticks, and the raw title and line text lists.
 */
package me.ralrotec.CustomBoard.Config;

import java.util.List;

public class ScoreBoardConfig {

    public String permission;
    public int titleInterval;
    public int lineInterval;
    public List<String> titleText;
    public List<String> lineText;

    public ScoreBoardConfig(String permission, int titleInterval, int lineInterval, List<String> titleText, List<String> lineText) {
        this.permission = permission;
        this.titleInterval = titleInterval;
        this.lineInterval = lineInterval;
        this.titleText = titleText;
        this.lineText = lineText;
    }
}
