package com.zalberio.midev.feature;

/**
 * A collection of features.
 */
public interface IFeatureCollection
{
    IFeatureIterator iterator();

    void add(IFeature feature);
}
