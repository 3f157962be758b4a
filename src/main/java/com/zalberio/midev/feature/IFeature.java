package com.zalberio.midev.feature;

/**
 * A feature (a row): a key and attribute values.
 */
public interface IFeature
{
    IKey getKey();

    /** @return the live value of the attribute at the index. */
    IAttributeValue getAttribute(int attributeIndex);
}
