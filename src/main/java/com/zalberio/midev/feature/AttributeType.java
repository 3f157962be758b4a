package com.zalberio.midev.feature;

/**
 * The data types of attribute values and of expression values.
 */
public enum AttributeType
{
    BOOLEAN,
    BYTE,
    CHAR,
    SHORT_INTEGER,
    INTEGER,
    LONG_INTEGER,
    FLOAT,
    DOUBLE,
    DBASE_DECIMAL,
    STRING,
    BINARY,
    DATE,
    TIME,
    DATE_TIME,
    DATE_TIME_ZONE,
    TIMESPAN,
    FEATURE_GEOMETRY,
    STYLE,
    RASTER,
    FEATURE,
    FEATURE_COLLECTION,
    MULTIFEATURE_COLLECTION;

    /** @return true for the number types, BYTE included. */
    public boolean isNumeric()
    {
        return isWholeNumber() || this == FLOAT || this == DOUBLE || this == DBASE_DECIMAL;
    }

    /** @return true for BYTE, SHORT_INTEGER, INTEGER and LONG_INTEGER. */
    public boolean isWholeNumber()
    {
        return this == BYTE || this == SHORT_INTEGER || this == INTEGER || this == LONG_INTEGER;
    }

    /** @return true for DATE, TIME, DATE_TIME, DATE_TIME_ZONE and TIMESPAN. */
    public boolean isDateType()
    {
        return this == DATE || this == TIME || this == DATE_TIME || this == DATE_TIME_ZONE || this == TIMESPAN;
    }
}
