package com.zalberio.midev.style;

import java.awt.Color;

/**
 * The style of a grid image.
 */
public interface IGridStyle extends IStyle
{
    Number getOpacity();

    void setOpacity(Number opacity);

    Number getBrightness();

    void setBrightness(Number brightness);

    Number getContrast();

    void setContrast(Number contrast);

    Boolean getGrayscale();

    void setGrayscale(Boolean grayscale);

    /** @return the colour of the cells with no value. */
    Color getNullColor();

    void setNullColor(Color nullColor);

    /** @return whether the cells with no value are transparent. */
    Boolean isNullTransparent();

    void setNullTransparent(Boolean nullTransparent);

    @Override
    IGridStyle getCopy();
}
