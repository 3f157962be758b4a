package com.zalberio.midev.feature;

/**
 * The definition of an attribute (a column) of features.
 */
public interface IAttributeDefinition
{
    String getName();

    AttributeType getDataType();
}
