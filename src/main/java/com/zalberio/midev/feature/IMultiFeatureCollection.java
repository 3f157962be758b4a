package com.zalberio.midev.feature;

/**
 * A collection of feature collections, handed in by the library's caller.
 */
public interface IMultiFeatureCollection
{
}
