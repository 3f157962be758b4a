package com.zalberio.midev.style;

import com.zalberio.midev.util.PublicAPI;

import java.awt.Color;
import java.io.Serializable;

/**
 * ColorAdjustment describes the destination color and opacity when applying one color to another.
 * @see ColorAdjustmentSet
 */
@PublicAPI
public final class ColorAdjustment implements Serializable
{
    private final Color m_destinationColor;
    private final Number m_opacity;
    /**
     * Cached once in the constructor, since both fields are final.
     */
    private final int m_hash;


    /**
     * Creates an instance of ColorAdjustment with the specified destination color and opacity.
     * @param destColor The destination color.
     * @param opacity An opacity value, from 0 for transparent to 1 for opaque.
     */
    public ColorAdjustment(final Color destColor, final Number opacity)
    {
        // Nothing is validated. Either value may be null, and the opacity range is not checked.
        m_destinationColor = destColor;
        m_opacity = opacity;
        m_hash = computeHashCode();
    }

    /**
     * Creates an instance of ColorAdjustment with the specified destination color and no opacity.
     * @param destColor The destination color.
     */
    public ColorAdjustment(final Color destColor) 
    {
        this(destColor, null);
    }

    /**
     * Creates an instance of ColorAdjustment with the specified opacity and no destination color.
     * @param opacity An opacity value, from 0 for transparent to 1 for opaque.
     */
    public ColorAdjustment(final Number opacity)
    {
        this(null, opacity);
    }

    /**
     * Returns the destination color.
     * @return The destination color.
     */
    public Color getDestinationColor()
    {
        return m_destinationColor;
    }

    /**
     * Returns the opacity.
     * @return An opacity value, from 0 for transparent to 1 for opaque.
     */
    public Number getOpacity()
    {
        return m_opacity;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ColorAdjustment that = (ColorAdjustment)o;

        if (this.m_destinationColor != null ? !this.m_destinationColor.equals(that.m_destinationColor)
                                            : that.m_destinationColor != null)
        {
            // Differing colors only match when both adjustments are fully transparent.
            if (m_opacity == null || that.m_opacity == null)
            {
                return false;
            }
            if (m_opacity.floatValue() != 0 || that.m_opacity.floatValue() != 0)
            {
                return false;
            }
        }
        return this.m_opacity != null ? this.m_opacity.equals(that.m_opacity)
                                      : that.m_opacity == null;
    }

    @Override
    public int hashCode()
    {
        return m_hash;
    }

    private int computeHashCode()
    {
        int result = 1;
        // When the opacity is zero, the color is left out and result stays 1, so differing colors
        // hash alike, matching equals. Example: Integer 0 gives 29 * 1 + 0 = 29 for any color.
        if (m_opacity == null || m_opacity.floatValue() != 0)
        {
            result = m_destinationColor != null ? m_destinationColor.hashCode() : 0;
        }
        result = 29 * result + (m_opacity != null ? m_opacity.hashCode() : 0);
        return result;
    }
}
