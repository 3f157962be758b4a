package com.zalberio.midev.language;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.IFeatureCollection;
import com.zalberio.midev.feature.IMultiFeatureCollection;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MIDateTimeZone;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

/**
 * A bound parameter.
 * <p>
 * Bound parameters identify values used to filter data in a query.
 * </p>
 *
 */
public class BoundParameter implements IAttributeValue
{
    /**
     * Null when the parameter was created unnamed; no constructor checks the name.
     */
    private final String m_name;
    /**
     * Never null: the constructor replaces a null value, so every delegating method below can call
     * it without a check.
     */
    private final IAttributeValue m_value;
    
    /**
     * Creates an empty bound parameter.
     */
    public BoundParameter()
    {
        // Leaves the name null and the value a fresh AllType.
        this(null, null);
    }
    
    /**
     * Creates an unnamed bound parameter having a specified value.
     *
     * @param value The value.
     */
    public BoundParameter(final IAttributeValue value)
    {
        // The name stays null, so BoundParameters treats this parameter as equal only to another
        // unnamed one.
        this(null, value);
    }
    
    /**
     * Creates a bound parameter having a specified name.
     *
     * @param name The name of the parameter.
     */
    public BoundParameter(final String name)
    {
        // The value becomes a fresh AllType that the setters below can fill in later.
        this(name, null);
    }

    /**
     * Creates a bound parameter having a specified name and value.
     *
     * @param name The name of the parameter.
     * @param value The value of the parameter.
     */
    public BoundParameter(final String name, final IAttributeValue value)
    {
        m_name = name;
        // A null value becomes a new AllType, so isNull here reports that object's state rather
        // than whether the caller passed null.
        m_value = (value == null) ? new AllType() : value;
    }

    /**
     * Gets the name of the parameter.
     *
     * @return The name of the parameter.
     */
    public String getName()
    {
        // May be null; BoundParameters compares names with Objects.equals, so null matches only
        // null.
        return m_name;
    }
    
    /**
     * Gets the value of the parameter.
     *
     * @return The value of the parameter.
     */
    public IAttributeValue getValue()
    {
        // Returns the held object itself, not a copy, so changes made through it show up in this
        // parameter.
        return m_value;
    }
    
    /**
     * Gets a deep copy of this bound parameter.
     *
     * @return A deep copy of this bound parameter.
     * @see IAttributeValue#getCopy()
     */
    @Override
	public BoundParameter getCopy()
    {
        // The name is shared as is; how deep the value is copied depends on its own getCopy.
        return new BoundParameter(m_name, m_value.getCopy());
    }

    /**
     * Sets the value of the parameter.
     *
     * @param from The value to be set.
     * @param bDeepCopy Flag indicating whether to copy the parameter's value or reference it.
     * @see IAttributeValue#setValue(IAttributeValue, boolean)
     */
    @Override
	public void setValue(final IAttributeValue from, final boolean bDeepCopy)
    {
        // Writes into the held value instead of replacing it, so an IAttributeValue passed to the
        // constructor is changed by this call and by every setter below.
        m_value.setValue(from, bDeepCopy);
    }

    /**
     * Sets the value of the parameter from a feature attribute.
     *
     * @param feature The feature owning the attribute.
     * @param attributeIndex The index of the attribute in the feature.
     * @param bDeepCopy Flag indicating whether to copy the parameter's value or reference it.
     * @see IAttributeValue#setFromFeature(IFeature, int, boolean)
     */
    @Override
	public void setFromFeature(final IFeature feature, final int attributeIndex, final boolean bDeepCopy)
    {
        // Reads from the feature into the held value; index checks and conversions are the held
        // value's rules.
        m_value.setFromFeature(feature, attributeIndex, bDeepCopy);
    }
    
    /**
     * Gets the data type of the parameter.
     *
     * @return The data type of the parameter.
     * @see IAttributeValue#getDataType()
     */
    @Override
	public AttributeType getDataType()
    {
        // Reports the held value's type, which for a defaulted parameter is whatever AllType
        // reports.
        return m_value.getDataType();
    }
    
    /**
     * Gets a value indicating whether the parameter is null.
     *
     * @return Indication of whether the parameter is null.
     * @see IAttributeValue#isNull()
     */
    @Override
	public boolean isNull()
    {
        // True or false comes from the held value, not from whether a value was passed to the
        // constructor.
        return m_value.isNull();
    }

    /**
     * Gets the value of the parameter as a Boolean value.
     *
     * @return The value of the parameter as a Boolean value.
     * @see IAttributeValue#getBoolean()
     */
    @Override
	public boolean getBoolean()
    {
        // All getters from here on only forward to the held value, so conversions and failures on
        // a mismatched type are its rules, not this class's.
        return m_value.getBoolean();
    }

    /**
     * Gets the value of the parameter as an integer.
     *
     * @return The value of the parameter as an integer.
     * @see IAttributeValue#getInt()
     */
    @Override
	public int getInt()
    {
        return m_value.getInt();
    }

    /**
     * Gets the value of the parameter as a short.
     *
     * @return The value of the parameter as a short.
     * @see IAttributeValue#getShort()
     */
    @Override
	public short getShort()
    {
        return m_value.getShort();
    }

    /**
     * Gets the value of the parameter as a long.
     *
     * @return The value of the parameter as a long.
     * @see IAttributeValue#getLong()
     */
    @Override
	public long getLong()
    {
        return m_value.getLong();
    }

    /**
     * Gets the value of the parameter as a float.
     *
     * @return The value of the parameter as a float.
     * @see IAttributeValue#getFloat()
     */
    @Override
	public float getFloat()
    {
        return m_value.getFloat();
    }

    /**
     * Gets the value of the parameter as a double.
     *
     * @return The value of the parameter as a double.
     * @see IAttributeValue#getDouble()
     */
    @Override
	public double getDouble()
    {
        return m_value.getDouble();
    }

    /**
     * Gets the value of the parameter as a String.
     *
     * @return The value of the parameter as a String.
     * @see IAttributeValue#getString()
     */
    @Override
	public String getString()
    {
        return m_value.getString();
    }

    /**
     * Gets the value of the parameter as a date.
     *
     * @return The value of the parameter as a date.
     * @see IAttributeValue#getDate()
     */
    @Override
	public MIDate getDate()
    {
        return m_value.getDate();
    }

    /**
     * Gets the value of the parameter as a date/time value.
     *
     * @return The value of the parameter as a date/time value.
     * @see IAttributeValue#getDateTime()
     */
    @Override
	public MIDateTime getDateTime()
    {
        return m_value.getDateTime();
    }

    /**
     * Gets the value of the parameter as a time value.
     *
     * @return The value of the parameter as a time value.
     * @see IAttributeValue#getTime()
     */
    @Override
	public MITime getTime()
    {
        return m_value.getTime();
    }

    /**
     * Gets the value of the parameter as a date/time zone value.
     *
     * @return The value of the parameter as a date/time zone value.
     * @see IAttributeValue#getDateTimeZone()
     */
    @Override
	public MIDateTimeZone getDateTimeZone()
    {
        return m_value.getDateTimeZone();
    }

    /**
     * Gets the value of the parameter as a timespan.
     *
     * @return The value of the parameter as a timespan.
     * @see IAttributeValue#getTimespan()
     */
    @Override
	public MITimespan getTimespan()
    {
        return m_value.getTimespan();
    }

    /**
     * Gets the value of the parameter as an IFeatureGeometry value.
     *
     * @return The value of the parameter as an IFeatureGeometry value.
     * @see IAttributeValue#getFeatureGeometry()
     */
    @Override
	public IFeatureGeometry getFeatureGeometry()
    {
        return m_value.getFeatureGeometry();
    }

    /**
     * Gets the value of the parameter as an IStyle value.
     *
     * @return The value of the parameter as an IStyle value.
     * @see IAttributeValue#getStyle()
     */
    @Override
	public IStyle getStyle()
    {
        return m_value.getStyle();
    }

    /**
     * Gets the value of the parameter as a character.
     *
     * @return The value of the parameter as a character.
     * @see IAttributeValue#getChar()
     */
    @Override
	public char getChar()
    {
        return m_value.getChar();
    }

    /**
     * Gets the value of the parameter as a byte value.
     *
     * @return The value of the parameter as a byte value.
     * @see IAttributeValue#getByte()
     */
    @Override
	public byte getByte()
    {
        return m_value.getByte();
    }

    /**
     * Gets the value of the parameter as a byte array.
     *
     * @return The value of the parameter as a byte array.
     * @see IAttributeValue#getBinary()
     */
    @Override
	public byte[] getBinary()
    {
        // The array comes straight from the held value and is not copied here.
        return m_value.getBinary();
    }

    /**
     * Gets the value of the parameter as an IRasterDataset value.
     *
     * @return The value of the parameter as an IRasterDataset value.
     * @see IAttributeValue#getRasterDataset()
     */
    @Override
	public IRasterDataset getRasterDataset()
    {
        return m_value.getRasterDataset();
    }

    /**
     * Gets the value of the parameter as an IFeature value.
     *
     * @return The value of the parameter as an IFeature value.
     * @see IAttributeValue#getFeature()
     */
    @Override
	public IFeature getFeature()
    {
        return m_value.getFeature();
    }

    /**
     * Gets the value of the parameter as an IFeatureCollection value.
     *
     * @return The value of the parameter as an IFeatureCollection value.
     * @see IAttributeValue#getFeatureCollection()
     */
    @Override
	public IFeatureCollection getFeatureCollection()
    {
        return m_value.getFeatureCollection();
    }

    /**
     * Gets the value of the parameter as an IMultiFeatureCollection value.
     *
     * @return The value of the parameter as an IMultiFeatureCollection value.
     * @see IAttributeValue#getMultiFeatureCollection()
     */
    @Override
	public IMultiFeatureCollection getMultiFeatureCollection()
    {
        return m_value.getMultiFeatureCollection();
    }

    /**
     * Sets the value of the parameter to <code>null</code>.
     *
     * @see IAttributeValue#setNull()
     */
    @Override
	public void setNull()
    {
        // Clears only the value; the name stays and still takes part in equivalence checks.
        m_value.setNull();
    }

    /**
     * Sets the value of the parameter to a Boolean value.
     *
     * @param value The Boolean value to be set.
     * @see IAttributeValue#setBoolean(boolean)
     */
    @Override
	public void setBoolean(final boolean value)
    {
        // All setters from here on change the held value in place and keep the name.
        m_value.setBoolean(value);
    }

    /**
     * Sets the value of the parameter to an integer value.
     *
     * @param value The integer value to be set.
     * @see IAttributeValue#setInt(int)
     */
    @Override
	public void setInt(final int value)
    {
        m_value.setInt(value);
    }

    /**
     * Sets the value of the parameter to a short value.
     *
     * @param value The short value to be set.
     * @see IAttributeValue#setShort(short)
     */
    @Override
	public void setShort(final short value)
    {
        m_value.setShort(value);
    }

    /**
     * Sets the value of the parameter to a long value.
     *
     * @param value The long value to be set.
     * @see IAttributeValue#setLong(long)
     */
    @Override
	public void setLong(final long value)
    {
        m_value.setLong(value);
    }

    /**
     * Sets the value of the parameter to a float value.
     *
     * @param value The float value to be set.
     * @see IAttributeValue#setFloat(float)
     */
    @Override
	public void setFloat(final float value)
    {
        m_value.setFloat(value);
    }

    /**
     * Sets the value of the parameter to a double value.
     *
     * @param value The double value to be set.
     * @see IAttributeValue#setDouble(double)
     */
    @Override
	public void setDouble(final double value)
    {
        m_value.setDouble(value);
    }

    /**
     * Sets the value of the parameter to a string value.
     *
     * @param value The string value to be set.
     * @see IAttributeValue#setString(String)
     */
    @Override
	public void setString(final String value)
    {
        m_value.setString(value);
    }

    /**
     * Sets the value of the parameter to an IFeatureGeometry value.
     *
     * @param value The IFeatureGeometry value to be set.
     * @see IAttributeValue#setFeatureGeometry(IFeatureGeometry)
     */
    @Override
	public void setFeatureGeometry(final IFeatureGeometry value)
    {
        m_value.setFeatureGeometry(value);
    }

    /**
     * Sets the value of the parameter to a IStyle value.
     *
     * @param value The IStyle value to be set.
     * @see IAttributeValue#setStyle(IStyle)
     */
    @Override
	public void setStyle(final IStyle value)
    {
        m_value.setStyle(value);
    }

    /**
     * Sets the value of the parameter to a IRasterDataset value.
     *
     * @param value The IRasterDataset value to be set.
     * @see IAttributeValue#setRasterDataset(IRasterDataset)
     */
    @Override
	public void setRasterDataset(final IRasterDataset value)
    {
        m_value.setRasterDataset(value);
    }

    /**
     * Sets the value of the parameter to a date value.
     *
     * @param value The date value to be set.
     * @see IAttributeValue#setDate(MIDate)
     */
    @Override
	public void setDate(final MIDate value)
    {
        m_value.setDate(value);
    }

    /**
     * Sets the value of the parameter to a date/time value.
     *
     * @param value The date/time value to be set.
     * @see IAttributeValue#setDateTime(MIDateTime)
     */
    @Override
	public void setDateTime(final MIDateTime value)
    {
        m_value.setDateTime(value);
    }

    /**
     * Sets the value of the parameter to a date/time zone value.
     *
     * @param value The date/time zone value to be set.
     * @see IAttributeValue#setDateTimeZone(MIDateTimeZone)
     */
    @Override
	public void setDateTimeZone(final MIDateTimeZone value)
    {
        m_value.setDateTimeZone(value);
    }

    /**
     * Sets the value of the parameter to a time value.
     *
     * @param value The time value to be set.
     * @see IAttributeValue#setTime(MITime)
     */
    @Override
	public void setTime(final MITime value)
    {
        m_value.setTime(value);
    }

    /**
     * Sets the value of the parameter to a timespan value.
     *
     * @param value The timespan value to be set.
     * @see IAttributeValue#setTimespan(MITimespan)
     */
    @Override
	public void setTimespan(final MITimespan value)
    {
        m_value.setTimespan(value);
    }

    /**
     * Sets the value of the parameter to a character value.
     *
     * @param value The character value to be set.
     * @see IAttributeValue#setChar(char)
     */
    @Override
	public void setChar(final char value)
    {
        m_value.setChar(value);
    }

    /**
     * Sets the value of the parameter to a byte value.
     *
     * @param value The byte value to be set.
     * @see IAttributeValue#setByte(byte)
     */
    @Override
	public void setByte(final byte value)
    {
        m_value.setByte(value);
    }

    /**
     * Sets the value of the parameter to a byte array.
     *
     * @param value The byte array to be set.
     * @see IAttributeValue#setBinary(byte[])
     */
    @Override
	public void setBinary(final byte value[])
    {
        // Whether the array is copied or kept by reference is decided by the held value.
        m_value.setBinary(value);
    }

    /**
     * Sets the value of the parameter to an IFeature value.
     *
     * @param value The IFeature value to be set.
     * @see IAttributeValue#setFeature(IFeature)
     */
    @Override
	public void setFeature(final IFeature value)
    {
        m_value.setFeature(value);
    }

    /**
     * Sets the value of the parameter to an IFeatureCollection value.
     *
     * @param value The IFeatureCollection value to be set.
     * @see IAttributeValue#setFeatureCollection(IFeatureCollection)
     */
    @Override
	public void setFeatureCollection(final IFeatureCollection value)
    {
        m_value.setFeatureCollection(value);
    }

    /**
     * Sets the value of the parameter to an IMultiFeatureCollection value.
     *
     * @param value The IMultiFeatureCollection value to be set.
     * @see IAttributeValue#setMultiFeatureCollection(IMultiFeatureCollection)
     */
    @Override
	public void setMultiFeatureCollection(final IMultiFeatureCollection value)
    {
        m_value.setMultiFeatureCollection(value);
    }

}
