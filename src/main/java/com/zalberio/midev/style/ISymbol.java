/*
 * Declares the offsets and rotation every point-style symbol carries, and a copy method each
 * symbol type supplies for itself.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;

import java.io.Serializable;

/**
 * One symbol of a point style.
 */
public interface ISymbol extends Serializable
{
    Double getXOffset();

    void setXOffset(Double xOffset);

    Double getYOffset();

    void setYOffset(Double yOffset);

    Angle getRotation();

    void setRotation(Angle rotation);

    ISymbol getCopy();
}
