/*
 * Body over a fixed list of lines, turned into text-score pairs on each getList call.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

import java.util.ArrayList;
import java.util.List;

public class FixedBody implements Body {

    private final List<Line> lines;

    private FixedBody(List<Line> lines) {
        this.lines = lines;
    }

    public static FixedBody of(List<Line> lines) {
        return new FixedBody(lines);
    }

    @Override
    public List<LinePair> getList() {
        List<LinePair> list = new ArrayList<>();
        // Scores count down from the size: three lines get 3, 2 and 1, so the first line ranks
        // highest.
        int score = lines.size();
        for (Line line : lines) {
            list.add(new LinePair(line.getText(), score--));
        }
        return list;
    }
}
