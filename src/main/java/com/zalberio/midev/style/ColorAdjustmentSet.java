package com.zalberio.midev.style;

import com.zalberio.midev.util.PublicAPI;

import java.awt.Color;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * ColorAdjustmentSet describes a collection of color adjustments to be performed on bitmap styles loaded from bitmap files.
 * @see BitmapSymbol#getColorAdjustments()
 */
@PublicAPI
public final class ColorAdjustmentSet implements Iterable<Map.Entry<Color,ColorAdjustment>>, Serializable
{
    /**
     * Opaque white, built the same way as sourceColor in get, so that equals compares like with
     * like.
     */
    private final static Color WHITE_NO_ALPHA = new Color(Color.WHITE.getRGB(), false);

    private final Map<Color,ColorAdjustment> m_map;
    /**
     * When set, get returns this for every source color except white, ahead of any map entry.
     */
    private ColorAdjustment m_nwColorAdjustment = null;

    /**
     * Returns an instance of ColorAdjustmentSet.
     */
    public ColorAdjustmentSet()
    {
        m_map = new HashMap<Color, ColorAdjustment>();
    }

    private ColorAdjustmentSet(final ColorAdjustmentSet set)
    {
        m_nwColorAdjustment = set.m_nwColorAdjustment;
        // The copy gets its own map, but the ColorAdjustment values and the non-white adjustment
        // are shared with the source.
        m_map = new HashMap<Color, ColorAdjustment>(set.m_map);
    }

    /**
     * Adds a colour adjustment entry for this image style.
     * @param sourceColor The source colour in the image that will be changed at runtime.
     * @param adjustment the destination colour and opacity to which the source colour will be changed.
     */
    public void add(final Color sourceColor, final ColorAdjustment adjustment)
    {
        // Keys ignore alpha. For example, 0x80FF0000 is stored under 0xFFFF0000, so colors that
        // differ only in alpha replace each other. A null source color is stored under a null key.
        m_map.put(getRGBColor(sourceColor), adjustment);
    }

    /**
     * Checks whether this image style has an adjustment for the specified source colour.
     * @param sourceColor A source colour in the image.
     * @return True if the source colour is present in the list of color adjustments, or false if not.
     */
    public boolean containsSourceColor(final Color sourceColor)
    {
        return m_map.containsKey(getRGBColor(sourceColor));
    }

    /**
     * Removes the colour adjustment for the specified source colour.
     * @param sourceColor A source colour in the image.
     */
    public void remove(final Color sourceColor)
    {
        m_map.remove(getRGBColor(sourceColor));
    }

    /**
     * Returns the adjustment for the specified source color.
     * @param sourceColor The source colour in the image
     * @return Adjustment for the specified source colour
     */
    public ColorAdjustment get(Color sourceColor)
    {
        // A null sourceColor throws NullPointerException here, whereas add, remove and
        // containsSourceColor accept null.
        sourceColor = new Color(sourceColor.getRGB(),false);
        // White always falls through to the map lookup, even when a non-white adjustment exists.
        if (m_nwColorAdjustment != null && !WHITE_NO_ALPHA.equals(sourceColor))
        {
            return m_nwColorAdjustment;
        }
        // Returns null when no entry matches.
        return m_map.get(getRGBColor(sourceColor));
    }

    @Override
    public Iterator<Map.Entry<Color, ColorAdjustment>> iterator()
    {
        // Read-only: removing through the iterator or setting an entry value throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(m_map.entrySet()).iterator();
    }

    /**
     * Removes all color adjustments in this color adjustment set including the non-white color adjustment
     */
    public void clear()
    {
        m_map.clear();
        m_nwColorAdjustment = null;
    }

    /**
     * Checks whether the source color map of this color adjustment set is empty, i.e. does not contain any colours to adjust.
     * The non-white color adjustment is not taken into account.
     * @return True if the color adjustment is empty, false if the color adjustment contains colour adjustments.
     */
    public boolean isEmpty()
    {
        // Returns true even when a non-white adjustment or opacity is set.
        return m_map.isEmpty();
    }

    /**
     * Gets the number of colours that this color adjustment contains.
     * @return The count of source colours in this color adjustment.
     */
    public int size()
    {
        return m_map.size();
    }

    /**
     * Gets a collection object containing the source colours that are present in this color adjustment.
     * @return A collection of colours defined in this color adjustment.
     */
    public Set<Color> keySet()
    {
        return Collections.unmodifiableSet(m_map.keySet());
    }

    /**
     * Sets a color that will replace all the colors defined using the active color adjustment set.
     * @param color The replacement color.
     */
    public void setNonWhite(final Color color)
    {
        // Keeps the existing opacity. setOpacity keeps the existing color in the same way.
        if (m_nwColorAdjustment == null)
        {
            m_nwColorAdjustment = new ColorAdjustment(color);
        }
        else
        {
            m_nwColorAdjustment = new ColorAdjustment(color, m_nwColorAdjustment.getOpacity());
        }
    }

    /**
     * Returns the color that will replace all the colors defined using the active color adjustment set.
     * @return The replacement color.
     */
    public Color getNonWhite()
    {
        return null == m_nwColorAdjustment ? null : m_nwColorAdjustment.getDestinationColor();
    }

    /**
     * Sets a color adjustment that will replace all the colors defined using the active color adjustment set.
     * @param colorAdjustment The color adjustment of the replacement color.
     */
    public void setNonWhite(final ColorAdjustment colorAdjustment)
    {
        // Replaces the adjustment outright. Null removes it, so get then uses only the map.
        m_nwColorAdjustment = colorAdjustment;
    }

    /**
     * Sets the opacity that will affect all the colors defined using the active color adjustment set.
     * @param opacity The replacement opacity, from 0 for transparent to 1 for opaque.
     */
    public void setOpacity(final Number opacity)
    {
        if (m_nwColorAdjustment == null)
        {
            m_nwColorAdjustment = new ColorAdjustment(opacity);
        }
        else
        {
            m_nwColorAdjustment = new ColorAdjustment(m_nwColorAdjustment.getDestinationColor(), opacity);
        }
    }

    /**
     * Returns the opacity that will affect all the colors defined using the active color adjustment set.
     * @return The opacity, from 0 for transparent to 1 for opaque.
     */
    public Number getOpacity()
    {
        return null == m_nwColorAdjustment ? null : m_nwColorAdjustment.getOpacity();
    }

    /**
     * Returns the color adjustment for the non-white color that will replace all the colors defined using the active color adjustment set.
     * @return The replacement color adjustment.
     */
    public ColorAdjustment getNonWhiteAdjustment()
    {
        return null == m_nwColorAdjustment ? null : m_nwColorAdjustment;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ColorAdjustmentSet that = (ColorAdjustmentSet)o;

        // All keys are opaque, so comparing maps is not affected by alpha.
        if (!m_map.equals(that.m_map)) return false;
        if (m_nwColorAdjustment != null ? !m_nwColorAdjustment.equals(that.m_nwColorAdjustment) : that.m_nwColorAdjustment != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = m_map.hashCode();
        result = 29 * result + (m_nwColorAdjustment != null ? m_nwColorAdjustment.hashCode() : 0);
        return result;
    }

    // Rebuilds the color from getRGB() as an opaque color so map keys ignore the alpha channel.
    private static Color getRGBColor(Color src)
    {
        return src == null ? null : new Color(src.getRGB());
    }

    public ColorAdjustmentSet getCopy()
    {
        return new ColorAdjustmentSet(this);
    }
}
