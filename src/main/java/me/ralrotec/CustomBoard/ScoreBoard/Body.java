/*
 * Supplies the scored lines that SidebarBoard.updateLine writes on each refresh.
 */
package me.ralrotec.CustomBoard.ScoreBoard;

import java.util.List;

public interface Body {
    List<LinePair> getList();
}
