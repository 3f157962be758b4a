package com.zalberio.midev.feature;

import com.zalberio.midev.util.ArgumentValidator;

import java.util.Collections;
import java.util.List;

/**
 * How the features of a table are keyed: by key columns of their own (EXPLICIT), by columns
 * the data source chose (IMPLICIT), or not at all (NONE).
 */
public final class PrimaryKeyMetadata
{
    public enum KeyType
    {
        EXPLICIT,
        IMPLICIT,
        NONE
    }

    /** A table without a key. */
    public static final PrimaryKeyMetadata NONE = new PrimaryKeyMetadata(KeyType.NONE, Collections.emptyList());

    private final KeyType m_keyType;
    private final List<IAttributeDefinition> m_attributes;

    public PrimaryKeyMetadata(final KeyType keyType, final List<IAttributeDefinition> attributes)
    {
        ArgumentValidator.assertNotNullReference("keyType", keyType);
        ArgumentValidator.assertNotNullReference("attributes", attributes);
        m_keyType = keyType;
        m_attributes = Collections.unmodifiableList(attributes);
    }

    public KeyType getKeyType()
    {
        return m_keyType;
    }

    /** @return the key columns. */
    public List<IAttributeDefinition> getAttributes()
    {
        return m_attributes;
    }
}
