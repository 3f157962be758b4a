package com.zalberio.midev.unit;

import com.zalberio.midev.util.ArgumentValidator;

/**
 * Units of lengths on paper or screen. A pixel's size depends on the resolution (dots per inch).
 */
public enum PaperUnit
{
    PIXEL(Double.NaN),
    POINT(1.0 / 72.0),
    INCH(1.0),
    CENTIMETER(1.0 / 2.54),
    MILLIMETER(1.0 / 25.4);

    /** The resolution taken when none is given: 1 pixel == 1/96 inch. */
    private static final double DEFAULT_DPI = 96.0;

    private final double m_inches;

    PaperUnit(final double inches)
    {
        m_inches = inches;
    }

    private double inches(final Number dpi)
    {
        return (this == PIXEL) ? 1.0 / ((dpi == null) ? DEFAULT_DPI : dpi.doubleValue()) : m_inches;
    }

    /**
     * Converts a value between units.
     *
     * @param dpi dots per inch, used when either unit is PIXEL; null takes 96.
     */
    public static double convert(final double value, final PaperUnit from, final PaperUnit to, final Number dpi)
    {
        ArgumentValidator.assertNotNullReference("from", from);
        ArgumentValidator.assertNotNullReference("to", to);
        if (from == to) {
            return value;
        }
        return value * from.inches(dpi) / to.inches(dpi);
    }
}
