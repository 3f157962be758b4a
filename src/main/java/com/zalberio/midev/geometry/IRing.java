package com.zalberio.midev.geometry;

/**
 * A closed line string bounding an area.
 */
public interface IRing extends ICurve
{
}
