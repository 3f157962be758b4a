/*
 * Forwards every IAttributeValue call to the attribute at a stored index of a stored feature,
 * looking that attribute up anew on each call through value. set must be called first: until then
 * the feature is null and any other method throws NullPointerException. Calling set again
 * re-points the same object at another feature or index, so one instance can walk many attributes.
 * It holds no value of its own; conversions and null handling are those of the attribute it
 * reaches.
 */
package com.zalberio.midev.feature.util;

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

/**
 * A view of one attribute of a feature as a value: reading and writing it reads and writes the
 * feature's attribute. {@link #set(IFeature, int)} points it at an attribute.
 */
public final class FeatureAttributeValue implements IAttributeValue
{
    /**
     * The feature whose attribute is read and written; null until set is called.
     */
    private IFeature m_feature;
    /**
     * Index into the feature's attributes, checked only when an attribute is reached.
     */
    private int m_attributeIndex;

    /**
     * Nothing is checked here; a null feature or a bad index fails at the next access.
     */
    public void set(final IFeature feature, final int attributeIndex)
    {
        m_feature = feature;
        m_attributeIndex = attributeIndex;
    }

    private IAttributeValue value()
    {
        // Looked up on every call, so a new set takes effect at once; with Feature this returns
        // the stored AllType, so the setters below change the feature itself.
        return m_feature.getAttribute(m_attributeIndex);
    }

    @Override
    public void setValue(final IAttributeValue from, final boolean deepCopy)
    {
        // Copies the source into the feature's attribute, not into this view.
        value().setValue(from, deepCopy);
    }

    @Override
    public void setFromFeature(final IFeature feature, final int attributeIndex, final boolean deepCopy)
    {
        value().setFromFeature(feature, attributeIndex, deepCopy);
    }

    @Override
    public void setNull()
    {
        // Clears the attribute inside the feature.
        value().setNull();
    }

    @Override
    public IAttributeValue getCopy()
    {
        // Returns the copy made by the attribute, not another view of the feature.
        return value().getCopy();
    }

    @Override
    public AttributeType getDataType()
    {
        return value().getDataType();
    }

    @Override
    public boolean isNull()
    {
        return value().isNull();
    }

    @Override
    public boolean getBoolean()
    {
        // Conversions, such as string to boolean, follow the attribute's own rules.
        return value().getBoolean();
    }

    @Override
    public int getInt()
    {
        return value().getInt();
    }

    @Override
    public short getShort()
    {
        return value().getShort();
    }

    @Override
    public long getLong()
    {
        return value().getLong();
    }

    @Override
    public float getFloat()
    {
        return value().getFloat();
    }

    @Override
    public double getDouble()
    {
        return value().getDouble();
    }

    @Override
    public String getString()
    {
        // Reads the current attribute, so the result changes if set has re-pointed the view since
        // the last call.
        return value().getString();
    }

    @Override
    public MIDate getDate()
    {
        return value().getDate();
    }

    @Override
    public MIDateTime getDateTime()
    {
        return value().getDateTime();
    }

    @Override
    public MITime getTime()
    {
        return value().getTime();
    }

    @Override
    public MIDateTimeZone getDateTimeZone()
    {
        return value().getDateTimeZone();
    }

    @Override
    public MITimespan getTimespan()
    {
        return value().getTimespan();
    }

    @Override
    public IFeatureGeometry getFeatureGeometry()
    {
        return value().getFeatureGeometry();
    }

    @Override
    public IStyle getStyle()
    {
        return value().getStyle();
    }

    @Override
    public char getChar()
    {
        return value().getChar();
    }

    @Override
    public byte getByte()
    {
        return value().getByte();
    }

    @Override
    public byte[] getBinary()
    {
        return value().getBinary();
    }

    @Override
    public IRasterDataset getRasterDataset()
    {
        return value().getRasterDataset();
    }

    @Override
    public IFeature getFeature()
    {
        return value().getFeature();
    }

    @Override
    public IFeatureCollection getFeatureCollection()
    {
        return value().getFeatureCollection();
    }

    @Override
    public IMultiFeatureCollection getMultiFeatureCollection()
    {
        return value().getMultiFeatureCollection();
    }

    @Override
    public void setBoolean(final boolean value)
    {
        // Writes into the feature's attribute, replacing its value and type.
        value().setBoolean(value);
    }

    @Override
    public void setInt(final int value)
    {
        value().setInt(value);
    }

    @Override
    public void setShort(final short value)
    {
        value().setShort(value);
    }

    @Override
    public void setLong(final long value)
    {
        value().setLong(value);
    }

    @Override
    public void setFloat(final float value)
    {
        value().setFloat(value);
    }

    @Override
    public void setDouble(final double value)
    {
        value().setDouble(value);
    }

    @Override
    public void setString(final String value)
    {
        // A null string nulls the feature's attribute when that attribute is an AllType.
        value().setString(value);
    }

    @Override
    public void setFeatureGeometry(final IFeatureGeometry value)
    {
        value().setFeatureGeometry(value);
    }

    @Override
    public void setStyle(final IStyle value)
    {
        value().setStyle(value);
    }

    @Override
    public void setRasterDataset(final IRasterDataset value)
    {
        value().setRasterDataset(value);
    }

    @Override
    public void setDate(final MIDate value)
    {
        value().setDate(value);
    }

    @Override
    public void setDateTime(final MIDateTime value)
    {
        value().setDateTime(value);
    }

    @Override
    public void setDateTimeZone(final MIDateTimeZone value)
    {
        value().setDateTimeZone(value);
    }

    @Override
    public void setTime(final MITime value)
    {
        value().setTime(value);
    }

    @Override
    public void setTimespan(final MITimespan value)
    {
        value().setTimespan(value);
    }

    @Override
    public void setChar(final char value)
    {
        value().setChar(value);
    }

    @Override
    public void setByte(final byte value)
    {
        value().setByte(value);
    }

    @Override
    public void setBinary(final byte[] value)
    {
        // The array is passed on as is; whether it is copied is up to the attribute.
        value().setBinary(value);
    }

    @Override
    public void setFeature(final IFeature value)
    {
        value().setFeature(value);
    }

    @Override
    public void setFeatureCollection(final IFeatureCollection value)
    {
        value().setFeatureCollection(value);
    }

    @Override
    public void setMultiFeatureCollection(final IMultiFeatureCollection value)
    {
        // Like every setter here, the target is the attribute chosen by the latest call to set.
        value().setMultiFeatureCollection(value);
    }
}
