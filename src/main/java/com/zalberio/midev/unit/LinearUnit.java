package com.zalberio.midev.unit;

/**
 * Units of distance on the earth, with their MapBasic names.
 */
public enum LinearUnit
{
    METER("m", 1.0),
    KILOMETER("km", 1000.0),
    CENTIMETER("cm", 0.01),
    MILLIMETER("mm", 0.001),
    MILE("mi", 1609.344),
    NAUTICAL_MILE("nmi", 1852.0),
    INCH("in", 0.0254),
    FOOT("ft", 0.3048),
    YARD("yd", 0.9144),
    SURVEY_FOOT("survey ft", 1200.0 / 3937.0),
    LINK("li", 0.201168),
    CHAIN("ch", 20.1168),
    ROD("rd", 5.0292);

    private final String m_mapBasicName;
    private final double m_meters;

    LinearUnit(final String mapBasicName, final double meters)
    {
        m_mapBasicName = mapBasicName;
        m_meters = meters;
    }

    /** @return the number of meters in one of this unit. */
    public double getMeters()
    {
        return m_meters;
    }

    /**
     * @param code a MapBasic distance unit name, such as "m", "km" or "mi" (case ignored).
     * @return the unit, or null when the name is unknown.
     */
    public static LinearUnit getFromMapInfoCode(final String code)
    {
        for (final LinearUnit unit : values()) {
            if (unit.m_mapBasicName.equalsIgnoreCase(code)) {
                return unit;
            }
        }
        return null;
    }

    /** @see #getFromMapInfoCode(String) */
    public static LinearUnit getFromMapBasicAbbreviation(final String abbreviation)
    {
        return getFromMapInfoCode(abbreviation);
    }
}
