/*
 * Immutable pair of cell strings, set once in the constructor and read only through the two
 * getters.
 */
package com.telrivio.dsc.model.papers.in.telugu;

/**
 * One row of a two-column GK table.
 */
public class TableModel {
    private final String col1;
    private final String col2;

    public TableModel(String col1, String col2) {
        this.col1 = col1;
        this.col2 = col2;
    }

    public String getCol1() {
        return col1;
    }

    public String getCol2() {
        return col2;
    }
}
