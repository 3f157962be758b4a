/*
 * Holds the shape, size, area style, offsets and rotation of a point symbol drawn as a filled
 * shape, each null until set. Equality and hashing cover all six fields through Objects.equals and
 * Objects.hash, so a match depends on each field's own equals. getCopy goes through the private
 * copy constructor, which copies the area style and shares the remaining references.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.PaperLength;

import java.awt.Shape;
import java.util.Objects;

/** The implementation of the IVectorSymbol interface. */
public final class VectorSymbol implements IVectorSymbol
{
    @Override
    public void setShape(final Shape shape)
    {
        m_shape = shape;
    }

    @Override
    public void setSize(final PaperLength size)
    {
        m_size = size;
    }

    @Override
    public void setAreaStyle(final IAreaStyle areaStyle)
    {
        m_areaStyle = areaStyle;
    }

    @Override
    public Double getXOffset()
    {
        return m_xOffset;
    }

    @Override
    public void setXOffset(final Double xOffset)
    {
        m_xOffset = xOffset;
    }

    @Override
    public Double getYOffset()
    {
        return m_yOffset;
    }

    @Override
    public void setYOffset(final Double yOffset)
    {
        m_yOffset = yOffset;
    }

    @Override
    public Angle getRotation()
    {
        return m_rotation;
    }

    @Override
    public void setRotation(final Angle rotation)
    {
        m_rotation = rotation;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final VectorSymbol that = (VectorSymbol) o;

        // Shape equality falls to the shape object's own equals; Path2D does not override it, so
        // two separately built paths with the same outline compare unequal.
        return Objects.equals(m_shape, that.m_shape)
            && Objects.equals(m_size, that.m_size)
            && Objects.equals(m_areaStyle, that.m_areaStyle)
            && Objects.equals(m_xOffset, that.m_xOffset)
            && Objects.equals(m_yOffset, that.m_yOffset)
            && Objects.equals(m_rotation, that.m_rotation);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_shape, m_size, m_areaStyle, m_xOffset, m_yOffset, m_rotation);
    }

    /** Returns a copy sharing the shape, with a copy of the area style. */
    @Override
    public IVectorSymbol getCopy()
    {
        // Narrows the ISymbol return type to IVectorSymbol, which Java allows as a covariant
        // override.
        return new VectorSymbol(this);
    }

    // -----------------------------------------------------------------------------------------------
    // Creation and Destruction
    // -----------------------------------------------------------------------------------------------

    /**
     * Creates a VectorSymbol.
     */
    public VectorSymbol()
    {
    }

    /**
     * Creates a copy of the given VectorSymbol.
     *
     * @param symbol The VectorSymbol to copy data from.
     */
    private VectorSymbol(final VectorSymbol symbol)
    {
        // Shape, size, offsets and rotation are taken by reference; the Double offsets are
        // immutable, while the shape object is shared with the source.
        m_shape = symbol.m_shape;
        m_size = symbol.m_size;
        // Unlike the other fields, the area style goes through its own getCopy, guarded so a null
        // area style copies as null instead of throwing.
        m_areaStyle = (symbol.m_areaStyle == null) ? null : symbol.m_areaStyle.getCopy();
        m_xOffset = symbol.m_xOffset;
        m_yOffset = symbol.m_yOffset;
        m_rotation = symbol.m_rotation;
    }

    // -----------------------------------------------------------------------------------------------
    // Data Members
    // -----------------------------------------------------------------------------------------------
    private Shape m_shape = null;
    private PaperLength m_size = null;
    private IAreaStyle m_areaStyle = null;
    private Double m_xOffset = null;
    private Double m_yOffset = null;
    private Angle m_rotation = null;
}
