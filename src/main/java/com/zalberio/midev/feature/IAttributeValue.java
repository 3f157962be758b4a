package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MIDateTimeZone;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

/**
 * A typed value, possibly null. The getters convert the value to the type asked for where
 * a conversion exists.
 */
public interface IAttributeValue
{
    IAttributeValue getCopy();

    /** Sets this value from another one; with deepCopy, mutable contents are copied. */
    void setValue(IAttributeValue from, boolean deepCopy);

    /** Sets this value from the attribute at attributeIndex of the feature. */
    void setFromFeature(IFeature feature, int attributeIndex, boolean deepCopy);

    /** @return the type of the value, null when it is null. */
    AttributeType getDataType();

    boolean isNull();

    boolean getBoolean();

    int getInt();

    short getShort();

    long getLong();

    float getFloat();

    double getDouble();

    String getString();

    MIDate getDate();

    MIDateTime getDateTime();

    MITime getTime();

    MIDateTimeZone getDateTimeZone();

    MITimespan getTimespan();

    IFeatureGeometry getFeatureGeometry();

    IStyle getStyle();

    char getChar();

    byte getByte();

    byte[] getBinary();

    IRasterDataset getRasterDataset();

    IFeature getFeature();

    IFeatureCollection getFeatureCollection();

    IMultiFeatureCollection getMultiFeatureCollection();

    void setNull();

    void setBoolean(boolean value);

    void setInt(int value);

    void setShort(short value);

    void setLong(long value);

    void setFloat(float value);

    void setDouble(double value);

    void setString(String value);

    void setFeatureGeometry(IFeatureGeometry value);

    void setStyle(IStyle value);

    void setRasterDataset(IRasterDataset value);

    void setDate(MIDate value);

    void setDateTime(MIDateTime value);

    void setDateTimeZone(MIDateTimeZone value);

    void setTime(MITime value);

    void setTimespan(MITimespan value);

    void setChar(char value);

    void setByte(byte value);

    void setBinary(byte[] value);

    void setFeature(IFeature value);

    void setFeatureCollection(IFeatureCollection value);

    void setMultiFeatureCollection(IMultiFeatureCollection value);
}
