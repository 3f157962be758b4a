package com.zalberio.midev.style;

import java.io.Serializable;

/**
 * Where markers are drawn along a line rendition.
 */
public interface IMarkerPlacement extends Serializable
{
    /** No markers. */
    IMarkerPlacement NONE = new IMarkerPlacement()
    {
    };
}
