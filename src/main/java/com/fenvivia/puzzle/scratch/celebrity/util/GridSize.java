/*
 * Holds an immutable column count and row count; the constructor takes columns first.
 */
package com.fenvivia.puzzle.scratch.celebrity.util;

public final class GridSize {

    private final int rows;
    private final int columns;

    public GridSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

}
