package com.zalberio.midev.feature.util;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.impl.AllType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads key text into key values. A composite key gives the values of its key columns in the
 * order of the table's columns, separated by {@link #KEY_SEPARATOR}.
 */
public final class PrimaryKeyUtilities
{
    public static final String KEY_SEPARATOR = ",";

    private PrimaryKeyUtilities()
    {
    }

    /**
     * @return the key text as a value of the given type: numbers are parsed, any other type
     *         keeps the text as a STRING value.
     */
    public static IAttributeValue toAttributeValue(final String key, final AttributeType type)
    {
        final AllType value = new AllType();
        switch (type) {
            case SHORT_INTEGER: value.setShort(Short.parseShort(key.trim())); break;
            case INTEGER: value.setInt(Integer.parseInt(key.trim())); break;
            case LONG_INTEGER: value.setLong(Long.parseLong(key.trim())); break;
            case FLOAT: value.setFloat(Float.parseFloat(key)); break;
            case DOUBLE: value.setDouble(Double.parseDouble(key)); break;
            default: value.setString(key);
        }
        return value;
    }

    /**
     * @return the key columns in the order of the table's attribute definitions (matched by name,
     *         ignoring case).
     */
    public static List<IAttributeDefinition> getOrderedKeyColumns(final List<IAttributeDefinition> keyColumns,
                                                                  final AttributeDefinitionCollection attributeDefinitions)
    {
        final List<IAttributeDefinition> ordered = new ArrayList<>(keyColumns.size());
        for (final IAttributeDefinition definition : attributeDefinitions) {
            for (final IAttributeDefinition keyColumn : keyColumns) {
                if (keyColumn.getName().equalsIgnoreCase(definition.getName())) {
                    ordered.add(definition);
                    break;
                }
            }
        }
        return ordered;
    }

    /**
     * Splits a composite key into one value per type.
     *
     * @return the values; when the key does not have as many parts as there are types, an array
     *         of the key's length holding nulls.
     */
    public static IAttributeValue[] splitKey(final String key, final AttributeType[] types)
    {
        final String[] parts = key.split(KEY_SEPARATOR, -1);
        final IAttributeValue[] values = new IAttributeValue[parts.length];
        if (parts.length == types.length) {
            for (int i = 0; i < parts.length; i++) {
                values[i] = toAttributeValue(parts[i], types[i]);
            }
        }
        return values;
    }
}
