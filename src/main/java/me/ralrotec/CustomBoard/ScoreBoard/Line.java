/*
 * A single sidebar text entry, read back through getText.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

public interface Line {
    String getText();
}
