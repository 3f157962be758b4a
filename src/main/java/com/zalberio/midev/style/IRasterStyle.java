/*
 * Declares the display values of a raster image, each read and set as a pair, and narrows the
 * inherited copy method to return this interface.
 */
package com.zalberio.midev.style;

import java.awt.Color;

/**
 * The style of a raster image.
 */
public interface IRasterStyle extends IStyle
{
    Number getOpacity();

    void setOpacity(Number opacity);

    Number getBrightness();

    void setBrightness(Number brightness);

    Number getContrast();

    void setContrast(Number contrast);

    Boolean getRenderGrayscale();

    void setRenderGrayscale(Boolean renderGrayscale);

    Color getTransparentColor();

    void setTransparentColor(Color transparentColor);

    /**
     * Whether the transparent colour applies is held apart from the colour itself, so a colour can
     * stay set while the switch is off.
     */
    Boolean isTransparentColorEnabled();

    void setTransparentColorEnabled(Boolean isTransparentColorEnabled);

    @Override
    IRasterStyle getCopy();
}
