package com.zalberio.midev.unit;

/**
 * Units of area on the earth, with their MapBasic names.
 */
public enum AreaUnit
{
    SQUARE_METER("sq m", 1.0),
    SQUARE_KILOMETER("sq km", 1.0e6),
    SQUARE_CENTIMETER("sq cm", 1.0e-4),
    SQUARE_MILLIMETER("sq mm", 1.0e-6),
    SQUARE_MILE("sq mi", 1609.344 * 1609.344),
    SQUARE_NAUTICAL_MILE("sq nmi", 1852.0 * 1852.0),
    SQUARE_INCH("sq in", 0.0254 * 0.0254),
    SQUARE_FOOT("sq ft", 0.3048 * 0.3048),
    SQUARE_YARD("sq yd", 0.9144 * 0.9144),
    SQUARE_SURVEY_FOOT("sq survey ft", (1200.0 / 3937.0) * (1200.0 / 3937.0)),
    SQUARE_CHAIN("sq ch", 20.1168 * 20.1168),
    SQUARE_ROD("sq rd", 5.0292 * 5.0292),
    SQUARE_LINK("sq li", 0.201168 * 0.201168),
    PERCH("perch", 5.0292 * 5.0292),
    ROOD("rood", 1011.7141056),
    ACRE("acre", 4046.8564224),
    HECTARE("hectare", 1.0e4);

    private final String m_mapBasicName;
    private final double m_squareMeters;

    AreaUnit(final String mapBasicName, final double squareMeters)
    {
        m_mapBasicName = mapBasicName;
        m_squareMeters = squareMeters;
    }

    /** @return the number of square meters in one of this unit. */
    public double getSquareMeters()
    {
        return m_squareMeters;
    }

    /**
     * @param code a MapBasic area unit name, such as "sq m", "sq km" or "acre" (case ignored).
     * @return the unit, or null when the name is unknown.
     */
    public static AreaUnit getFromMapInfoCode(final String code)
    {
        for (final AreaUnit unit : values()) {
            if (unit.m_mapBasicName.equalsIgnoreCase(code)) {
                return unit;
            }
        }
        return null;
    }
}
