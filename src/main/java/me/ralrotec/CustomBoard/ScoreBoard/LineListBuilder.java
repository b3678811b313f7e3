/*
 * Produces a fresh list of Line objects on each build call.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

import java.util.List;

public interface LineListBuilder {
    List<Line> build();
}
