package com.zalberio.midev.raster.core;

import com.zalberio.midev.geometry.Envelope;

import java.awt.Dimension;

/**
 * A georeferenced raster (an image or a grid), handed in by the library's caller.
 * <p>
 * Its cells are in columns from the left (west) edge of its extent and rows from the top (north)
 * edge; a cell is (extent width / columns) by (extent height / rows).
 */
public interface IRasterDataset
{
    /** @return the name of the file of the raster. */
    String getFileName();

    /** @return the number of columns (width) and rows (height) of cells. */
    Dimension getDimension();

    /** @return the extent of the raster, in its coordinate system (held by the envelope's spatial info). */
    Envelope getEnvelope();

    /**
     * @param column the column, from 0 at the left edge.
     * @param row the row, from 0 at the top edge.
     * @return the value of the cell (a Number for a numeric grid, else a String), or null when the cell has no value.
     */
    Object getCellValue(int column, int row);
}
