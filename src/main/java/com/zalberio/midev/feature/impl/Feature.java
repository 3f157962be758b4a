/*
 * Holds one AllType per attribute definition, the array sized once from the metadata's count at
 * construction; getAttribute returns the stored AllType itself, so writes through it change the
 * feature. The key is kept apart and is null until setKey.
 */
package com.zalberio.midev.feature.impl;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureMetadata;
import com.zalberio.midev.feature.IKey;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * A feature holding a value for each attribute of its metadata; the values start null.
 */
public final class Feature implements IFeature
{
    private final AllType[] m_values;
    private IKey m_key;

    public Feature(final IFeatureMetadata metadata)
    {
        ArgumentValidator.assertNotNullReference("metadata", metadata);
        m_values = new AllType[metadata.getAttributeDefinitions().size()];
        for (int i = 0; i < m_values.length; i++) {
            m_values[i] = new AllType();
        }
    }

    @Override
    public IKey getKey()
    {
        return m_key;
    }

    public void setKey(final IKey key)
    {
        m_key = key;
    }

    @Override
    public IAttributeValue getAttribute(final int attributeIndex)
    {
        // An index outside the attribute count throws ArrayIndexOutOfBoundsException.
        return m_values[attributeIndex];
    }
}
