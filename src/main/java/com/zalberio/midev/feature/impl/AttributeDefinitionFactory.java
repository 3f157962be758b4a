package com.zalberio.midev.feature.impl;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Creates attribute definitions. A definition keeps the name and the data type, which is what
 * the library reads of it.
 */
public final class AttributeDefinitionFactory
{
    private AttributeDefinitionFactory()
    {
    }

    /**
     * @param readOnly, indexed, width, decimals, nullable, defaultValue the column's properties
     *        in a data source; the definition does not keep them.
     */
    public static IAttributeDefinition createAttributeDefinition(final String name, final AttributeType dataType,
                                                                 final boolean readOnly, final boolean indexed,
                                                                 final int width, final int decimals,
                                                                 final boolean nullable, final Object defaultValue)
    {
        ArgumentValidator.assertNotNullReference("name", name);
        ArgumentValidator.assertNotNullReference("dataType", dataType);
        return new IAttributeDefinition()
        {
            @Override
            public String getName()
            {
                return name;
            }

            @Override
            public AttributeType getDataType()
            {
                return dataType;
            }

            @Override
            public String toString()
            {
                return name + " " + dataType;
            }
        };
    }

    /** A FEATURE_GEOMETRY definition; the spatial information and flags are not kept. */
    public static IAttributeDefinition createFeatureGeometryAttributeDefinition(final String name,
                                                                                final SpatialInfo spatialInfo,
                                                                                final boolean readOnly,
                                                                                final boolean nullable)
    {
        return createAttributeDefinition(name, AttributeType.FEATURE_GEOMETRY, readOnly, false, -1, 0, nullable, null);
    }
}
