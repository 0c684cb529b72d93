// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the position of one tile.
package com.esri.arcgisruntime.data;

public class TileKey {
    private final int level;
    private final int column;
    private final int row;

    public TileKey(int level, int column, int row) {
        this.level = level;
        this.column = column;
        this.row = row;
    }

    public int getLevel() {
        return level;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }
}
