package com.zalberio.midev.feature;

/**
 * Iterates the features of a collection; dispose() releases it.
 */
public interface IFeatureIterator
{
    boolean hasNext();

    IFeature next();

    void dispose();
}
