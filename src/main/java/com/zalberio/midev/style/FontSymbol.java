/*
 * Describes a symbol drawn from a font: the characters to draw, the IFont to draw them with, an x
 * and y offset, and a rotation, all nullable and stored as given by the setters. equals and
 * hashCode cover all five properties null-safely, through each property's own equals and hashCode.
 * getCopy gives the new symbol its own IFont from the font's getCopy, while the remaining values
 * are shared.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;

/** The implementation of the IFontSymbol interface. */
public final class FontSymbol implements IFontSymbol
{
    @Override
    public void setFont(final IFont font)
    {
        // The font is held by reference, so later calls to the passed IFont's setters show in this
        // symbol.
        m_font = font;
    }

    @Override
    public IFont getFont()
    {
        return m_font;
    }

    @Override
    public void setChars(final String chars)
    {
        m_chars = chars;
    }

    @Override
    public String getChars()
    {
        return m_chars;
    }

    @Override
    public Double getXOffset()
    {
        return m_xOffset;
    }

    @Override
    public void setXOffset(final Double xOffset)
    {
        // Offsets are Double objects, so null can mean no offset is set; no unit is stored with
        // them.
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
        final boolean result;
        if (this == o)
        {
            result = true;
        }
        else if ((o == null) || (getClass() != o.getClass()))
        {
            result = false;
        }
        else
        {
            final FontSymbol that = (FontSymbol) o;

            // Each property is checked null-safely: two nulls match, a null against a value fails,
            // and the first mismatch decides. The font comparison goes through IFont.equals, so
            // two symbols holding distinct but equal FontImpl objects are equal.
            if ((m_chars != null) ? !m_chars.equals(that.m_chars) : that.m_chars != null)
            {
                result = false;
            }
            else if ((m_font != null) ? !m_font.equals(that.m_font) : that.m_font != null)
            {
                result = false;
            }
            else if ((m_xOffset != null) ? !m_xOffset.equals(that.m_xOffset) : that.m_xOffset != null)
            {
                result = false;
            }
            else if ((m_yOffset != null) ? !m_yOffset.equals(that.m_yOffset) : that.m_yOffset != null)
            {
                result = false;
            }
            else if ((m_rotation != null) ? !m_rotation.equals(that.m_rotation) : that.m_rotation != null)
            {
                result = false;
            }
            else
            {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // Starts from the font's hash and folds in the other four properties with the multiplier
        // 29, with a null adding 0, matching the fields that equals compares.
        int result = (m_font != null) ? m_font.hashCode() : 0;
        result = 29 * result + ((m_chars != null) ? m_chars.hashCode() : 0);
        result = 29 * result + ((m_xOffset != null) ? m_xOffset.hashCode() : 0);
        result = 29 * result + ((m_yOffset != null) ? m_yOffset.hashCode() : 0);
        result = 29 * result + ((m_rotation != null) ? m_rotation.hashCode() : 0);
        return result;
    }

    @Override
    public IFontSymbol getCopy()
    {
        return new FontSymbol(this);
    }

    // -----------------------------------------------------------------------------------------------
    // Creation and Destruction
    // -----------------------------------------------------------------------------------------------

    /**
     * Creates a FontSymbol.
     */
    public FontSymbol()
    {
    }

    /**
     * Creates a copy of the given FontSymbol; the font is copied as well.
     *
     * @param symbol The FontSymbol to copy data from.
     */
    private FontSymbol(final FontSymbol symbol)
    {
        m_chars = symbol.m_chars;
        m_xOffset = symbol.m_xOffset;
        m_yOffset = symbol.m_yOffset;
        m_rotation = symbol.m_rotation;
        // The font is copied through its getCopy rather than shared, so editing the copy's font
        // leaves the source's font untouched; a null font stays null. The other fields are
        // assigned by reference.
        m_font = (symbol.m_font == null) ? null : symbol.m_font.getCopy();
    }

    // -----------------------------------------------------------------------------------------------
    // Data Members
    // -----------------------------------------------------------------------------------------------
    private IFont m_font = null;
    private String m_chars = null;
    private Double m_xOffset = null;
    private Double m_yOffset = null;
    private Angle m_rotation = null;
}
