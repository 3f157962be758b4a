package com.zalberio.midev.feature;

/**
 * The definition of a raster attribute; it tells whether the cells of its grids hold numbers.
 */
public interface IRasterAttributeDefinition extends IAttributeDefinition
{
    boolean isCellValueNumeric();
}
