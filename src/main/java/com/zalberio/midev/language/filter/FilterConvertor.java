package com.zalberio.midev.language.filter;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.IFeatureMetadata;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.util.PrimaryKeyUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Class to convert KeyFilters into IFilters.
 */
public final class FilterConvertor {
    private FilterConvertor() {
    }

    /**
     * Converts a KeyFilter into a filter based on the key definition of a given table.
     *
     * @param keyFilter the KeyFilter to convert
     * @param tablemetadata table the filter is being applied to
     * @return a filter that represents the KeyFilter
     */
    public static IFilter convert(final KeyFilter keyFilter, final IFeatureMetadata tablemetadata) {
        final PrimaryKeyMetadata pkMetadata = tablemetadata.getPrimaryKeyMetadata();
        IFilter result = null;

        // EXPLICIT and IMPLICIT keys are converted the same way; only the key columns matter here.
        switch (pkMetadata.getKeyType()) {
        case EXPLICIT:
            // fall through
        case IMPLICIT:
            final List<IAttributeDefinition> keyCols = pkMetadata.getAttributes();
            if (!keyCols.isEmpty()) {
                final Set<String> keyList = keyFilter.getKeyList();
                // Example: one column with key set {7} gives an equality filter on that column.
                // One column with keys {7, 9} gives an InListFilter of both values. An empty key
                // set reaches the InListFilter branch with an empty value list.
                if (keyCols.size() == 1) { // if the key is made up of only 1 column
                    // With exactly one key column, this is the only element.
                    final IAttributeDefinition keyCol = keyCols.iterator().next();
                    final AttributeType type = keyCol.getDataType();
                    if (keyList.size() == 1) { // create a simple attribute filter
                        result = AttributeFilter.equalsFilter(keyCol.getName(),
                                PrimaryKeyUtilities.toAttributeValue(keyList.iterator().next(), type));
                    } else { // otherwise create an InListFilter
                        final List<IAttributeValue> keyValList = new ArrayList<>(keyList.size());
                        for (final String key : keyList) {
                            keyValList.add(PrimaryKeyUtilities.toAttributeValue(key, type));
                        }
                        result = new InListFilter(keyCol.getName(), keyValList);
                    }
                } else { // composite key
                    // create an OR filter of all of the keys
                    final List<LogicalFilter> keyFilterList = new ArrayList<>(keyList.size());
                    // create an attribute filter for each of the key columns, connected by an AND
                    final List<IAttributeDefinition> orderedKeyCols = PrimaryKeyUtilities.getOrderedKeyColumns(keyCols, tablemetadata.getAttributeDefinitions());
                    // Types are laid out in the order of orderedKeyCols, so splitKey converts each
                    // part of a key with its own column's type.
                    final AttributeType[] typeList = new AttributeType[orderedKeyCols.size()];
                    int i = 0;
                    for (final IAttributeDefinition col : orderedKeyCols) {
                        typeList[i++] = col.getDataType();
                    }
                    for (final String key : keyList) {
                        final List<AttributeFilter> perKeyFilterList = new ArrayList<>(keyCols.size());
                        final IAttributeValue[] splitKey = PrimaryKeyUtilities.splitKey(key, typeList);

                        // Rejects a key whose split part count differs from the number of key
                        // columns before any filter is built for it.
                        if (orderedKeyCols.size() != splitKey.length) {
                            throw new IllegalArgumentException("Composite key size does not match primary key metadata.");
                        }
                        int index = 0;
                        for (final IAttributeDefinition col : orderedKeyCols) {
                            perKeyFilterList.add(AttributeFilter.equalsFilter(col.getName(), splitKey[index]));
                            index++;
                        }
                        keyFilterList.add(LogicalFilter.andFilter(perKeyFilterList));
                    }
                    // Example: two key columns and three keys give an OR of three ANDs, each
                    // holding two equality filters. A single key is returned as its AND filter
                    // without an OR around it.
                    if (keyFilterList.size() == 1) {
                        result = keyFilterList.get(0);
                    } else {
                        result = LogicalFilter.orFilter(keyFilterList);
                    }
                }
            } else {
                // A key type that declares no columns cannot be matched against keys.
                throw new UnsupportedOperationException("Cannot use KeyFilter on table with no key columns.");
            }
            break;
        case NONE:
            throw new UnsupportedOperationException("Cannot use KeyFilter on table with no key definition.");
        // Reached only for key types not listed above.
        default:
            throw new UnsupportedOperationException("Unknown key type: " + pkMetadata.getKeyType());
        }
        // Every branch that does not throw assigns result.
        return result;
    }
}
