package com.zalberio.midev.feature.util;

import com.zalberio.midev.feature.IAttributeDefinition;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The attribute definitions of a table, in the table's order.
 */
public final class AttributeDefinitionCollection extends ArrayList<IAttributeDefinition>
{
    public AttributeDefinitionCollection(final Collection<? extends IAttributeDefinition> attributeDefinitions)
    {
        super(attributeDefinitions);
    }
}
