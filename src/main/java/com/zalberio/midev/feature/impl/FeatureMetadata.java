/*
 * Pairs the ordered attribute definitions of features with their primary-key metadata; both
 * references are checked for null, the elements of the definition array are not.
 */
package com.zalberio.midev.feature.impl;

import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IFeatureMetadata;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.Arrays;

/**
 * The attribute definitions and key of features.
 */
public final class FeatureMetadata implements IFeatureMetadata
{
    private final AttributeDefinitionCollection m_attributeDefinitions;
    private final PrimaryKeyMetadata m_primaryKeyMetadata;

    /** Metadata of features without a key. */
    public FeatureMetadata(final IAttributeDefinition[] attributeDefinitions)
    {
        // Uses PrimaryKeyMetadata.NONE as the key.
        this(attributeDefinitions, PrimaryKeyMetadata.NONE);
    }

    public FeatureMetadata(final IAttributeDefinition[] attributeDefinitions, final PrimaryKeyMetadata primaryKeyMetadata)
    {
        ArgumentValidator.assertNotNullReference("attributeDefinitions", attributeDefinitions);
        ArgumentValidator.assertNotNullReference("primaryKeyMetadata", primaryKeyMetadata);
        // The collection copies the array's elements, so later changes to the caller's array do
        // not reach this metadata.
        m_attributeDefinitions = new AttributeDefinitionCollection(Arrays.asList(attributeDefinitions));
        m_primaryKeyMetadata = primaryKeyMetadata;
    }

    @Override
    public AttributeDefinitionCollection getAttributeDefinitions()
    {
        // Returns the collection itself; Feature sizes its value array from this list when
        // constructed, so changing the list later leaves existing features at the old size.
        return m_attributeDefinitions;
    }

    @Override
    public PrimaryKeyMetadata getPrimaryKeyMetadata()
    {
        return m_primaryKeyMetadata;
    }
}
