package com.zalberio.midev.style;

/**
 * The vertical alignment of a marker against the line it is drawn on.
 */
public enum VerticalAlignment
{
    MIDDLE,
    BOTTOM
}
