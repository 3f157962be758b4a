package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/**
 * The values of a MapBasic Symbol clause.
 */
public interface IMapBasicSymbolProperties
{
    Color getColor();

    /** @return the size in points. */
    Integer getSize();
}
