/*
 * Line holding one fixed text, created through of; getText always returns that same string.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

public class TextLine implements Line {

    private final String text;

    private TextLine(String text) {
        this.text = text;
    }

    public static TextLine of(String text) {
        return new TextLine(text);
    }

    @Override
    public String getText() {
        return text;
    }
}
