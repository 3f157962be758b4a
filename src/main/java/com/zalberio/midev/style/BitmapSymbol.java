package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.PaperUnit;

import java.net.URI;

/**
 * This class defines a BitmapSymbol object and associated operations.
 */
public final class BitmapSymbol implements IBitmapSymbol
{
    /**
     * Offsets and rotation start as null, and equals treats null as different from any value,
     * including zero.
     */
    private Double m_xOffset = null;
    private Double m_yOffset = null;
    private Angle m_rotation = null;
    private URI m_uri;
    private ColorAdjustmentSet m_adjustments;
    private Length m_height;
    private PaperUnit m_unit;

    /**
     * Constructs an empty BitmapSymbol.
     */
    public BitmapSymbol()
    { }

    /**
     * Constructs a bitmap symbol.
     * <p/>
     * @param bitmapSymbol the bitmap symbol to copy from.
     */
    private BitmapSymbol(final BitmapSymbol bitmapSymbol)
    {
        // Offsets, rotation, URI and unit are shared with the source. Only height and color
        // adjustments get new objects.
        m_xOffset = bitmapSymbol.m_xOffset;
        m_yOffset = bitmapSymbol.m_yOffset;
        m_rotation = bitmapSymbol.m_rotation;
        m_uri = bitmapSymbol.m_uri;
        // A null height stays null in the copy.
        if (bitmapSymbol.m_height != null)
        {
            // NATIVE keeps the shared constant so that checks by identity, like the one on this
            // line, still hold on the copy. Any other height is rebuilt from its value.
            m_height = bitmapSymbol.m_height == Length.NATIVE ? Length.NATIVE : new Length(bitmapSymbol.m_height.getLength());
        }
        m_unit = bitmapSymbol.m_unit;
        m_adjustments = bitmapSymbol.m_adjustments == null ? null : bitmapSymbol.m_adjustments.getCopy();
    }

    /**
     * Gets the resource URI of the bitmap image.
     * The default value is null.
     * @return the URI
     * @see #setURI(java.net.URI)
     */
    public URI getURI()
    {
        return m_uri;
    }

    /**
     * Sets the resource URI of the bitmap image.
     * @param uri the URI of the image
     * @see #getURI()
     */
    public void setURI(final URI uri)
    {
        m_uri = uri;
    }

    /**
     * Gets the size of the bitmap symbol
     *
     * @return the size of the symbol, or null if not set.
     * @see #setHeight(IBitmapSymbol.Length)
     * @see #setUnit(com.zalberio.midev.unit.PaperUnit)
     */
    public Length getHeight()
    {
        return m_height;
    }

    /**
     * Optionally sets the height of the bitmap symbol.
     * The default value is null.
     * @param length the height
     * @see #getHeight()
     * @see #setUnit(com.zalberio.midev.unit.PaperUnit)
     */
    public void setHeight(final Length length)
    {
        // Stores the reference as given. Null clears the height.
        m_height = length;
    }

    /**
     * Optionally sets the height of the bitmap symbol.
     * The default value is null.
     * @param height the height
     * @see #getHeight()
     * @see #setUnit(com.zalberio.midev.unit.PaperUnit)
     */
    public void setHeight(final double height)
    {
        // Wraps the value in a new Length. The unit is not touched and must be set with setUnit.
        setHeight(new Length(height));
    }

    /**
     * Gets the paper unit for the bitmap symbol.
     * The default value is null.
     * @return the unit for the bitmap symbol.
     * @see #setUnit(com.zalberio.midev.unit.PaperUnit)
     * @see #getHeight()
     */
    public PaperUnit getUnit()
    {
        return m_unit;
    }

    /**
     * Sets the paper unit for the bitmap symbol.
     * @param unit the unit for the bitmap symbol.
     * @see #getUnit()
     * @see #getHeight()
     */
    public void setUnit(final PaperUnit unit)
    {
        m_unit = unit;
    }

    /**
     * Gets the collection of color adjustments for the bitmap symbol.
     * The default is null.
     * @return the adjustments.
     * @see #setColorAdjustments(ColorAdjustmentSet)
     */
    public ColorAdjustmentSet getColorAdjustments()
    {
        return m_adjustments;
    }

    /**
     * Sets the collection of color adjustments for the bitmap symbol.
     * @param colorAdjustments the adjustments.
     * @see #getColorAdjustments()
     */
    public void setColorAdjustments(final ColorAdjustmentSet colorAdjustments)
    {
        m_adjustments = colorAdjustments;
    }

    public Double getXOffset()
    {
        return m_xOffset;
    }

    public void setXOffset(final Double xOffset)
    {
        m_xOffset = xOffset;
    }

    public Double getYOffset()
    {
        return m_yOffset;
    }

    public void setYOffset(final Double yOffset)
    {
        m_yOffset = yOffset;
    }

    public Angle getRotation()
    {
        return m_rotation;
    }

    public void setRotation(final Angle rotation)
    {
        m_rotation = rotation;
    }

    public IBitmapSymbol getCopy()
    {
        return new BitmapSymbol(this);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final BitmapSymbol that = (BitmapSymbol)o;

        // Compares every field that hashCode mixes, so equal symbols hash alike.
        if (m_adjustments != null ? !m_adjustments.equals(that.m_adjustments) : that.m_adjustments != null)
        {
            return false;
        }
        if (m_height != null ? !m_height.equals(that.m_height) : that.m_height != null)
        {
            return false;
        }
        if (m_xOffset != null ? !m_xOffset.equals(that.m_xOffset) : that.m_xOffset != null) return false;
        if (m_yOffset != null ? !m_yOffset.equals(that.m_yOffset) : that.m_yOffset != null) return false;
        if (m_rotation != null ? !m_rotation.equals(that.m_rotation) : that.m_rotation != null) return false;
        // Units are compared by reference, not with equals.
        if (m_unit != that.m_unit)
        {
            return false;
        }
        if (m_uri != null ? !m_uri.equals(that.m_uri) : that.m_uri != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Mixes the same seven fields that equals compares. With every field null the result is 0.
        int result = m_xOffset != null ? m_xOffset.hashCode() : 0;
        result = 31 * result + (m_yOffset != null ? m_yOffset.hashCode() : 0);
        result = 31 * result + (m_rotation != null ? m_rotation.hashCode() : 0);
        result = 31 * result + (m_uri != null ? m_uri.hashCode() : 0);
        result = 31 * result + (m_adjustments != null ? m_adjustments.hashCode() : 0);
        result = 31 * result + (m_height != null ? m_height.hashCode() : 0);
        result = 31 * result + (m_unit != null ? m_unit.hashCode() : 0);
        return result;
    }

}
