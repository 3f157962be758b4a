package com.zalberio.midev.feature.util;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.Key;

import java.util.Arrays;

/**
 * Compares values the way MapInfo SQL does:
 * <ul>
 * <li>two nulls are equal; a null and a value are not equal;</li>
 * <li>strings and characters compare as text, ignoring case;</li>
 * <li>numbers of any type (and booleans and characters) compare by value;</li>
 * <li>dates and date-times compare as date-times; times, timespans, zoned date-times
 * (by instant) and binaries (byte by byte, unsigned) compare with their own type;</li>
 * <li>features compare by key; other values are only equal or not equal.</li>
 * </ul>
 */
public final class Compare
{
    private Compare()
    {
    }

    /**
     * Nulls are checked first, so no getter is called on a null value. Mixed types go through the
     * text, number and date rules in that order. A CHAR is both text and number, so against a
     * STRING it compares as text and against a number it compares by its code.
     */
    public static CompareResult Compare(final IAttributeValue lhs, final IAttributeValue rhs)
    {
        if (lhs.isNull() || rhs.isNull()) {
            return (lhs.isNull() && rhs.isNull()) ? CompareResult.EQUAL : CompareResult.NOT_EQUAL;
        }
        final AttributeType left = lhs.getDataType();
        final AttributeType right = rhs.getDataType();
        if (isText(left) && isText(right)) {
            return order(lhs.getString().compareToIgnoreCase(rhs.getString()));
        }
        if (isNumber(left) && isNumber(right)) {
            // Two whole numbers compare as longs, which keeps their exact order above 2^53, where
            // doubles lose precision. Double.compare makes NaN equal to NaN and puts -0.0 before
            // 0.0.
            return (left.isWholeNumber() && right.isWholeNumber())
                   ? order(Long.compare(lhs.getLong(), rhs.getLong()))
                   : order(Double.compare(lhs.getDouble(), rhs.getDouble()));
        }
        // Only a DATE against a DATE_TIME gets here. Two values of the same date type are compared
        // below with their own getter.
        if (isDate(left) && isDate(right) && left != right) {
            return order(lhs.getDateTime().compareTo(rhs.getDateTime()));
        }
        // Any other mix of types is never ordered.
        if (left != right) {
            return CompareResult.NOT_EQUAL;
        }
        switch (left) {
            case DATE: return order(lhs.getDate().compareTo(rhs.getDate()));
            case DATE_TIME: return order(lhs.getDateTime().compareTo(rhs.getDateTime()));
            case DATE_TIME_ZONE: return order(lhs.getDateTimeZone().compareTo(rhs.getDateTimeZone()));
            case TIME: return order(lhs.getTime().compareTo(rhs.getTime()));
            case TIMESPAN: return order(lhs.getTimespan().compareTo(rhs.getTimespan()));
            case BINARY: return order(Arrays.compareUnsigned(lhs.getBinary(), rhs.getBinary()));
            case FEATURE: return compareFeatures(lhs.getFeature(), rhs.getFeature());
            case FEATURE_GEOMETRY: return equality(lhs.getFeatureGeometry(), rhs.getFeatureGeometry());
            case STYLE: return equality(lhs.getStyle(), rhs.getStyle());
            case RASTER: return equality(lhs.getRasterDataset(), rhs.getRasterDataset());
            case FEATURE_COLLECTION: return equality(lhs.getFeatureCollection(), rhs.getFeatureCollection());
            default: return equality(lhs.getMultiFeatureCollection(), rhs.getMultiFeatureCollection());
        }
    }

    /**
     * @return a hash code that is the same for values that {@link #Compare} finds EQUAL.
     */
    public static int computeHashCodeMatchingCompare(final IAttributeValue value)
    {
        // All nulls hash alike because all nulls compare EQUAL.
        if (value.isNull()) {
            return 0;
        }
        final AttributeType type = value.getDataType();
        if (isText(type)) {
            // Lower-cased because text compares ignoring case.
            return value.getString().toLowerCase().hashCode();
        }
        if (isNumber(type)) {
            // A number equal to a character's code hashes as that character's text does.
            final double number = value.getDouble();
            // Example: 65.0 casts to 'A' and hashes as "a", like a CHAR 'A'. 65.5 and -1 do not
            // survive the char cast, so they hash as doubles.
            return (number == (char) number) ? String.valueOf((char) number).toLowerCase().hashCode() : Double.hashCode(number);
        }
        switch (type) {
            case DATE:
            // DATE shares the date-time hash because a DATE and a DATE_TIME can compare EQUAL.
            case DATE_TIME: return value.getDateTime().hashCode();
            case DATE_TIME_ZONE: return value.getDateTimeZone().hashCode();
            case TIME: return value.getTime().hashCode();
            case TIMESPAN: return value.getTimespan().hashCode();
            case BINARY: return Arrays.hashCode(value.getBinary());
            // String.valueOf turns a null key into the text "null".
            case FEATURE: return String.valueOf(value.getFeature().getKey()).hashCode();
            case FEATURE_GEOMETRY: return value.getFeatureGeometry().hashCode();
            case STYLE: return value.getStyle().hashCode();
            case RASTER: return value.getRasterDataset().hashCode();
            case FEATURE_COLLECTION: return value.getFeatureCollection().hashCode();
            default: return value.getMultiFeatureCollection().hashCode();
        }
    }

    private static boolean isText(final AttributeType type)
    {
        return type == AttributeType.STRING || type == AttributeType.CHAR;
    }

    private static boolean isNumber(final AttributeType type)
    {
        return type.isNumeric() || type == AttributeType.BOOLEAN || type == AttributeType.CHAR;
    }

    private static boolean isDate(final AttributeType type)
    {
        return type == AttributeType.DATE || type == AttributeType.DATE_TIME;
    }

    private static CompareResult order(final int comparison)
    {
        return (comparison == 0) ? CompareResult.EQUAL
                                 : (comparison < 0) ? CompareResult.LESS_THAN : CompareResult.GREATER_THAN;
    }

    private static CompareResult equality(final Object lhs, final Object rhs)
    {
        // equals alone decides, so these types are never LESS_THAN or GREATER_THAN.
        return lhs.equals(rhs) ? CompareResult.EQUAL : CompareResult.NOT_EQUAL;
    }

    /** Features compare by key: numeric keys by number, text keys as text; keyless ones by identity. */
    private static CompareResult compareFeatures(final IFeature lhs, final IFeature rhs)
    {
        if (lhs.getKey() == null || rhs.getKey() == null) {
            return equality(lhs, rhs);
        }
        final String left = lhs.getKey().toString();
        final String right = rhs.getKey().toString();
        // If either key is a Key, the key texts compare as strings, case-sensitive. Otherwise both
        // must parse as longs, or Long.parseLong throws NumberFormatException.
        if (lhs.getKey() instanceof Key || rhs.getKey() instanceof Key) {
            return order(left.compareTo(right));
        }
        return order(Long.compare(Long.parseLong(left), Long.parseLong(right)));
    }
}
