package com.zalberio.midev.style;

import java.awt.Color;
import java.io.Serializable;

/**
 * One fill of an interior: a colour or a paint, with an opacity.
 */
public interface IFillRendition extends Serializable
{
    /** @return the fill, a Color or an IPaint. */
    Object getFill();

    void setFill(IPaint paint);

    void setFill(Color color);

    Number getOpacity();

    void setOpacity(Number opacity);

    IFillRendition getCopy();
}
