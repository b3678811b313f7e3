/*
 * Immutable pair of a line's text and its score; FixedBody gives earlier lines higher scores.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

public class LinePair {

    private final String text;
    private final int score;

    public LinePair(String text, int score) {
        this.text = text;
        this.score = score;
    }

    public String getText() {
        return text;
    }

    public int getScore() {
        return score;
    }
}
