/*
 * Enumerates twelve geometry kinds; each constant carries only its name and declaration order.
 */
package com.zalberio.midev.geometry;

/**
 * The kinds of geometry.
 */
public enum GeometryType
{
    POINT,
    MULTI_POINT,
    LINE_STRING,
    MULTI_CURVE,
    POLYGON,
    MULTI_POLYGON,
    MULTI_FEATURE_GEOMETRY,
    RECTANGLE,
    ROUNDED_RECTANGLE,
    ELLIPSE,
    LEGACY_TEXT,
    LEGACY_ARC
}
