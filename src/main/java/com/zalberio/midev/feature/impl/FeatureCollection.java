/*
 * Keeps features in a list in the order added, together with the metadata they belong to, and
 * hands them back through an iterator that wraps the list's own. add appends without comparing a
 * feature to the metadata and accepts duplicates.
 */
package com.zalberio.midev.feature.impl;

import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureCollection;
import com.zalberio.midev.feature.IFeatureIterator;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A feature collection held in memory.
 */
public final class FeatureCollection implements IFeatureCollection
{
    private final FeatureMetadata m_metadata;
    private final List<IFeature> m_features = new ArrayList<>();

    public FeatureCollection(final FeatureMetadata metadata)
    {
        ArgumentValidator.assertNotNullReference("metadata", metadata);
        m_metadata = metadata;
    }

    public FeatureMetadata getMetadata()
    {
        return m_metadata;
    }

    @Override
    public void add(final IFeature feature)
    {
        m_features.add(feature);
    }

    @Override
    public IFeatureIterator iterator()
    {
        // The list iterator fails fast: adding a feature while iterating makes the next call throw
        // ConcurrentModificationException.
        final Iterator<IFeature> iterator = m_features.iterator();
        return new IFeatureIterator()
        {
            @Override
            public boolean hasNext()
            {
                return iterator.hasNext();
            }

            @Override
            public IFeature next()
            {
                return iterator.next();
            }

            // Empty, since the iterator holds nothing to release.
            @Override
            public void dispose()
            {
            }
        };
    }
}
