package com.zalberio.midev.geometry;

/**
 * A MapInfo rounded rectangle.
 */
public interface ILegacyRoundedRectangle extends IFeatureGeometry
{
    /** @return the rectangle without its rounded corners. */
    IFeatureGeometry asRectangle();
}
