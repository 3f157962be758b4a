/*
 * Stores one attribute value as a type tag plus a boxed object, with the tag null exactly when the
 * value is null. Every setter and setValue go through set, which keeps that rule. The getters read
 * through two helpers: number for numeric targets, and as for exact-type targets, which throws
 * UnsupportedOperationException on a mismatch. setValue copies from any IAttributeValue, taking
 * the raw object from another AllType and otherwise reading it through the getter that read picks
 * for the source's type.
 */
package com.zalberio.midev.feature.impl;

import com.google.common.io.BaseEncoding;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureCollection;
import com.zalberio.midev.feature.IMultiFeatureCollection;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MIDateTimeZone;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

import java.math.BigDecimal;

/**
 * A value of any attribute type; a new AllType is null. The getters convert between the number
 * types (booleans and characters count as numbers, strings are parsed), from date-times to dates
 * and times, and from anything to String. A null value gives 0, false or null.
 */
public final class AllType implements IAttributeValue
{
    /**
     * Null exactly when the value is null; isNull and the getters test this tag, not m_value.
     */
    private AttributeType m_type;
    /**
     * The boxed value, whose class follows the tag: Boolean for BOOLEAN, Character for CHAR,
     * Integer for INTEGER and so on; the casts in the getters rely on this match.
     */
    private Object m_value;

    @Override
    public AllType getCopy()
    {
        // The copy starts null and takes tag and object through a deep setValue, so byte arrays
        // and styles are duplicated while other objects are shared.
        final AllType copy = new AllType();
        copy.setValue(this, true);
        return copy;
    }

    @Override
    public void setValue(final IAttributeValue from, final boolean deepCopy)
    {
        final AttributeType type = from.getDataType();
        // From another AllType the stored object is taken as is, with no conversion; from any
        // other source, read fetches it through the getter named by the source's type.
        final Object value = (from instanceof AllType) ? ((AllType) from).m_value : read(from, type);
        // With deepCopy only byte arrays (cloned) and styles (via getCopy) are duplicated;
        // geometries, features, collections and rasters are shared by reference either way.
        if (deepCopy && value instanceof byte[]) {
            set(type, ((byte[]) value).clone());
        } else if (deepCopy && value instanceof IStyle) {
            set(type, ((IStyle) value).getCopy());
        } else {
            set(type, value);
        }
    }

    private static Object read(final IAttributeValue from, final AttributeType type)
    {
        // Checked before the switch: a null source may report a null type, and switching on a null
        // enum throws NullPointerException.
        if (from.isNull()) {
            return null;
        }
        switch (type) {
            case BOOLEAN: return from.getBoolean();
            case BYTE: return from.getByte();
            case CHAR: return from.getChar();
            case SHORT_INTEGER: return from.getShort();
            case INTEGER: return from.getInt();
            case LONG_INTEGER: return from.getLong();
            case FLOAT: return from.getFloat();
            // DBASE_DECIMAL is read as a double, so the copy holds a Double under the
            // DBASE_DECIMAL tag.
            case DOUBLE:
            case DBASE_DECIMAL: return from.getDouble();
            case STRING: return from.getString();
            case BINARY: return from.getBinary();
            case DATE: return from.getDate();
            case TIME: return from.getTime();
            case DATE_TIME: return from.getDateTime();
            case DATE_TIME_ZONE: return from.getDateTimeZone();
            case TIMESPAN: return from.getTimespan();
            case FEATURE_GEOMETRY: return from.getFeatureGeometry();
            case STYLE: return from.getStyle();
            case RASTER: return from.getRasterDataset();
            case FEATURE: return from.getFeature();
            case FEATURE_COLLECTION: return from.getFeatureCollection();
            // Any type not named above falls here and is read as a multi-feature collection.
            default: return from.getMultiFeatureCollection();
        }
    }

    @Override
    public void setFromFeature(final IFeature feature, final int attributeIndex, final boolean deepCopy)
    {
        // Copies whatever the feature returns for that index; how an index out of range fails is
        // up to the feature.
        setValue(feature.getAttribute(attributeIndex), deepCopy);
    }

    @Override
    public AttributeType getDataType()
    {
        return m_type;
    }

    @Override
    public boolean isNull()
    {
        // Testing the tag alone is enough because set never leaves a tag beside a null object.
        return m_type == null;
    }

    @Override
    public void setNull()
    {
        set(null, null);
    }

    private void set(final AttributeType type, final Object value)
    {
        // A null object clears the tag whatever type was passed, so setString(null) or
        // setStyle(null) leave the value null with no type.
        m_type = (value == null) ? null : type;
        m_value = value;
    }

    private UnsupportedOperationException cannotConvert(final String to)
    {
        // Names the current tag, e.g. "Cannot convert STYLE to a number".
        return new UnsupportedOperationException("Cannot convert " + m_type + " to " + to);
    }

    /** @return the value as a number, null when null. */
    private Number number()
    {
        // Guards the switch below, which would throw NullPointerException on a null tag.
        if (m_type == null) {
            return null;
        }
        switch (m_type) {
            // true gives 1 and false gives 0, so getDouble on true is 1.0.
            case BOOLEAN: return ((Boolean) m_value) ? 1 : 0;
            // A character counts as its code: 'A' gives 65.
            case CHAR: return (int) (Character) m_value;
            // Surrounding spaces are trimmed, so " 12.5 " gives 12.5; text that is not a decimal
            // number, the empty string included, throws NumberFormatException.
            case STRING: return new BigDecimal(((String) m_value).trim());
            default:
                // BYTE, SHORT_INTEGER, INTEGER, LONG_INTEGER, FLOAT and DOUBLE hold boxed numbers
                // and pass; dates, geometries and the other object types throw.
                if (m_value instanceof Number) {
                    return (Number) m_value;
                }
                throw cannotConvert("a number");
        }
    }

    /** @return the value when it has the given type, null when null. */
    private Object as(final AttributeType type)
    {
        // A null value passes any type check and returns null; a value of any other type throws.
        if (m_type != type && m_type != null) {
            throw cannotConvert(type.name());
        }
        return m_value;
    }

    @Override
    public boolean getBoolean()
    {
        if (m_type == AttributeType.BOOLEAN || m_type == AttributeType.STRING) {
            // Parsed as text: only "true" in any case gives true, so the string "1" gives false.
            return Boolean.parseBoolean(m_value.toString());
        }
        // Any other type is true when its number is non-zero: INTEGER 5 gives true, CHAR '\0'
        // gives false. The null test comes first, so number is never asked for a null value.
        return m_type != null && number().doubleValue() != 0;
    }

    @Override
    public int getInt()
    {
        // Narrowing follows Number.intValue: DOUBLE 3.9 gives 3, LONG_INTEGER 4294967297 wraps to
        // 1, and a non-numeric string throws.
        return (m_type == null) ? 0 : number().intValue();
    }

    @Override
    public short getShort()
    {
        // Narrows like getInt: INTEGER 70000 gives 4464.
        return (m_type == null) ? 0 : number().shortValue();
    }

    @Override
    public long getLong()
    {
        return (m_type == null) ? 0 : number().longValue();
    }

    @Override
    public float getFloat()
    {
        return (m_type == null) ? 0 : number().floatValue();
    }

    @Override
    public double getDouble()
    {
        return (m_type == null) ? 0 : number().doubleValue();
    }

    @Override
    public byte getByte()
    {
        // Narrows to eight bits: INTEGER 300 gives 44.
        return (m_type == null) ? 0 : number().byteValue();
    }

    @Override
    public char getChar()
    {
        if (m_type == AttributeType.CHAR) {
            return (Character) m_value;
        }
        if (m_type == AttributeType.STRING) {
            // A string gives its first character, or '\0' when empty.
            return ((String) m_value).isEmpty() ? '\0' : ((String) m_value).charAt(0);
        }
        // Numbers give the character with that code: INTEGER 65 gives 'A'.
        return (m_type == null) ? '\0' : (char) number().intValue();
    }

    @Override
    public String getString()
    {
        if (m_type == AttributeType.BINARY) {
            // Binary values become uppercase hex, so bytes 0x0A, 0xFF give "0AFF".
            return BaseEncoding.base16().encode((byte[]) m_value);
        }
        // Every other type uses its object's toString, e.g. BOOLEAN gives "true".
        return (m_type == null) ? null : m_value.toString();
    }

    @Override
    public MIDate getDate()
    {
        if (m_type == AttributeType.DATE_TIME || m_type == AttributeType.DATE_TIME_ZONE) {
            // Both date-time types go through getDateTime, which first unwraps a zoned value, and
            // take its date part.
            return getDateTime().getDate();
        }
        // DATE or null return as stored; TIME, text and the other types throw.
        return (MIDate) as(AttributeType.DATE);
    }

    @Override
    public MITime getTime()
    {
        if (m_type == AttributeType.DATE_TIME || m_type == AttributeType.DATE_TIME_ZONE) {
            return getDateTime().getTime();
        }
        return (MITime) as(AttributeType.TIME);
    }

    @Override
    public MIDateTime getDateTime()
    {
        if (m_type == AttributeType.DATE_TIME_ZONE) {
            // A zoned value gives its date-time without the zone.
            return ((MIDateTimeZone) m_value).getDateTime();
        }
        if (m_type == AttributeType.DATE) {
            // A date becomes a date-time built from its milliseconds.
            return new MIDateTime(((MIDate) m_value).getTimeInMilliSeconds());
        }
        return (MIDateTime) as(AttributeType.DATE_TIME);
    }

    @Override
    public MIDateTimeZone getDateTimeZone()
    {
        return (MIDateTimeZone) as(AttributeType.DATE_TIME_ZONE);
    }

    @Override
    public MITimespan getTimespan()
    {
        return (MITimespan) as(AttributeType.TIMESPAN);
    }

    @Override
    public IFeatureGeometry getFeatureGeometry()
    {
        return (IFeatureGeometry) as(AttributeType.FEATURE_GEOMETRY);
    }

    @Override
    public IStyle getStyle()
    {
        return (IStyle) as(AttributeType.STYLE);
    }

    @Override
    public byte[] getBinary()
    {
        // Returns the stored array itself, so changes by the caller show in this value; getCopy or
        // a deep setValue give a separate array.
        return (byte[]) as(AttributeType.BINARY);
    }

    @Override
    public IRasterDataset getRasterDataset()
    {
        return (IRasterDataset) as(AttributeType.RASTER);
    }

    @Override
    public IFeature getFeature()
    {
        return (IFeature) as(AttributeType.FEATURE);
    }

    @Override
    public IFeatureCollection getFeatureCollection()
    {
        return (IFeatureCollection) as(AttributeType.FEATURE_COLLECTION);
    }

    @Override
    public IMultiFeatureCollection getMultiFeatureCollection()
    {
        return (IMultiFeatureCollection) as(AttributeType.MULTIFEATURE_COLLECTION);
    }

    /**
     * Primitive setters box their argument, so the value is never null after them.
     */
    @Override
    public void setBoolean(final boolean value)
    {
        set(AttributeType.BOOLEAN, value);
    }

    @Override
    public void setInt(final int value)
    {
        set(AttributeType.INTEGER, value);
    }

    @Override
    public void setShort(final short value)
    {
        set(AttributeType.SHORT_INTEGER, value);
    }

    @Override
    public void setLong(final long value)
    {
        set(AttributeType.LONG_INTEGER, value);
    }

    @Override
    public void setFloat(final float value)
    {
        set(AttributeType.FLOAT, value);
    }

    @Override
    public void setDouble(final double value)
    {
        set(AttributeType.DOUBLE, value);
    }

    /**
     * A null string makes the whole value null rather than an empty STRING.
     */
    @Override
    public void setString(final String value)
    {
        set(AttributeType.STRING, value);
    }

    @Override
    public void setChar(final char value)
    {
        set(AttributeType.CHAR, value);
    }

    @Override
    public void setByte(final byte value)
    {
        set(AttributeType.BYTE, value);
    }

    /**
     * The array is kept without copying; later writes to it by the caller change this value.
     */
    @Override
    public void setBinary(final byte[] value)
    {
        set(AttributeType.BINARY, value);
    }

    @Override
    public void setDate(final MIDate value)
    {
        set(AttributeType.DATE, value);
    }

    @Override
    public void setTime(final MITime value)
    {
        set(AttributeType.TIME, value);
    }

    @Override
    public void setDateTime(final MIDateTime value)
    {
        set(AttributeType.DATE_TIME, value);
    }

    @Override
    public void setDateTimeZone(final MIDateTimeZone value)
    {
        set(AttributeType.DATE_TIME_ZONE, value);
    }

    @Override
    public void setTimespan(final MITimespan value)
    {
        set(AttributeType.TIMESPAN, value);
    }

    @Override
    public void setFeatureGeometry(final IFeatureGeometry value)
    {
        set(AttributeType.FEATURE_GEOMETRY, value);
    }

    @Override
    public void setStyle(final IStyle value)
    {
        set(AttributeType.STYLE, value);
    }

    @Override
    public void setRasterDataset(final IRasterDataset value)
    {
        set(AttributeType.RASTER, value);
    }

    @Override
    public void setFeature(final IFeature value)
    {
        set(AttributeType.FEATURE, value);
    }

    @Override
    public void setFeatureCollection(final IFeatureCollection value)
    {
        set(AttributeType.FEATURE_COLLECTION, value);
    }

    @Override
    public void setMultiFeatureCollection(final IMultiFeatureCollection value)
    {
        set(AttributeType.MULTIFEATURE_COLLECTION, value);
    }

    /** @return the value as text, "null" when null. */
    @Override
    public String toString()
    {
        // Binary values print as hex because this goes through getString.
        return String.valueOf(getString());
    }
}
