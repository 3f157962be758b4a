/*
 * Holds text styling as thirteen independent, nullable properties covering typeface, size, colour,
 * opacity, case, decoration, shadow and a secondary text effect with its own paint and opacity.
 * Every field starts null, and every setter except setSize(Number) stores its argument as given,
 * so null means the property is not set on this font. equals and hashCode both cover all thirteen
 * fields, comparing the two opacities by float value. getCopy yields a shallow copy whose fields
 * refer to the same objects as the source.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;

import java.awt.Color;

/**
 * Implementation of the IFont interface.
 */
public final class FontImpl implements IFont
{
    /**
     * The copy has its own fields, but they point at the same objects as the source, including the
     * PaperLength size and any IPaint, so if those objects can change, a change shows in both
     * fonts.
     */
    @Override
    public IFont getCopy()
    {
        return new FontImpl(this);
    }

    /** {@inheritDoc} */
    @Override
    public void setExpanded(final Boolean expand)
    {
        // A Boolean rather than a boolean, so null can mean the flag is not set, as opposed to
        // explicitly true or false.
        m_expanded = expand;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean isExpanded()
    {
        return m_expanded;
    }

    /** {@inheritDoc} */
    @Override
    public void setFontFaceStyle(final FontFaceStyle style)
    {
        m_fontFaceStyle = style;
    }

    /** {@inheritDoc} */
    @Override
    public FontFaceStyle getFontFaceStyle()
    {
        return m_fontFaceStyle;
    }

    /** {@inheritDoc} */
    @Override
    public void setFontWeight(final FontWeight weight)
    {
        m_fontWeight = weight;
    }

    /** {@inheritDoc} */
    @Override
    public FontWeight getFontWeight()
    {
        return m_fontWeight;
    }

    /** {@inheritDoc} */
    @Override
    public Boolean hasShadow()
    {
        return m_shadow;
    }

    /** {@inheritDoc} */
    @Override
    public void setShadow(final Boolean shadow)
    {
        m_shadow = shadow;
    }

    /** {@inheritDoc} */
    @Override
    public void setFamily(final String family)
    {
        m_family = family;
    }

    /** {@inheritDoc} */
    @Override
    public String getFamily()
    {
        return m_family;
    }

    /** {@inheritDoc} */
    @Override
    public PaperLength getSize()
    {
        return m_size;
    }

    /** {@inheritDoc} */
    @Override
    public void setSize(final PaperLength size)
    {
        // Null is accepted and clears the size; no unit conversion happens here.
        m_size = size;
    }

    /** Sets the text size as a number of points. */
    public void setSize(final Number size)
    {
        // Converts through doubleValue into a point length, so setSize(12) and setSize(12.0) store
        // the same 12-point value. A null argument throws NullPointerException here rather than
        // clearing the size the way the PaperLength overload does.
        m_size = new PaperLength(size.doubleValue(), PaperUnit.POINT);
    }

    /** {@inheritDoc} */
    @Override
    public Object getPaint()
    {
        // Returns whichever of a Color or an IPaint was set last, or null; callers must test the
        // type.
        return m_paint;
    }

    /** {@inheritDoc} */
    @Override
    public void setPaint(final Color color)
    {
        // Both paint overloads write the same Object field, so each replaces whatever the other
        // stored.
        m_paint = color;
    }

    /** {@inheritDoc} */
    @Override
    public void setPaint(final IPaint paint)
    {
        m_paint = paint;
    }

    /** {@inheritDoc} */
    @Override
    public Number getOpacity()
    {
        return m_opacity;
    }

    /** {@inheritDoc} */
    @Override
    public void setOpacity(final Number opacity)
    {
        m_opacity = opacity;
    }

    /** {@inheritDoc} */
    @Override
    public TextCase getTextCase()
    {
        return m_textCase;
    }

    /** {@inheritDoc} */
    @Override
    public void setTextCase(final TextCase textCase)
    {
        m_textCase = textCase;
    }

    /** {@inheritDoc} */
    @Override
    public TextDecoration getTextDecoration()
    {
        return m_textDecoration;
    }

    /** {@inheritDoc} */
    @Override
    public void setTextDecoration(final TextDecoration textDecoration)
    {
        m_textDecoration = textDecoration;
    }

    /** {@inheritDoc} */
    @Override
    public Number getEffectOpacity()
    {
        return m_effectOpacity;
    }

    /** {@inheritDoc} */
    @Override
    public void setEffectOpacity(final Number effectOpacity)
    {
        // Stored as given, with no range check, and independent of the main opacity set by
        // setOpacity.
        m_effectOpacity = effectOpacity;
    }

    /** {@inheritDoc} */
    @Override
    public TextEffect getTextEffect()
    {
        return m_textEffect;
    }

    /** {@inheritDoc} */
    @Override
    public void setTextEffect(final TextEffect effect)
    {
        m_textEffect = effect;
    }

    /** {@inheritDoc} */
    @Override
    public void setEffectPaint(final Color effectPaint)
    {
        m_effectPaint = effectPaint;
    }

    /** {@inheritDoc} */
    @Override
    public void setEffectPaint(final IPaint effectPaint)
    {
        // Like the main paint, one Object field takes either a Color or an IPaint, so the later
        // call wins.
        m_effectPaint = effectPaint;
    }

    /** {@inheritDoc} */
    @Override
    public Object getEffectPaint()
    {
        return m_effectPaint;
    }

    /**
     * Two fonts are equal only when all thirteen properties match, with a null matching only a
     * null. Six properties go through their own equals; weight, face style, case, decoration and
     * effect are compared by reference identity with !=; and the two opacities are compared by
     * float value, so an Integer 1 and a Double 1.0 agree.
     */
    @Override
    public boolean equals(final Object other)
    {
        final boolean result;
        if (this == other)
        {
            result = true;
        }
        else if ((other == null) || (getClass() != other.getClass()))
        {
            result = false;
        }
        else
        {
            final FontImpl font = (FontImpl) other;

            // The ternary keeps each check null-safe: two nulls match, while a null against a
            // non-null fails. The first mismatch found settles the result.
            if (m_expanded != null ? !m_expanded.equals(font.m_expanded) : font.m_expanded != null)
            {
                result = false;
            }
            else if (m_family != null ? !m_family.equals(font.m_family) : font.m_family != null)
            {
                result = false;
            }
            else if (m_fontFaceStyle != font.m_fontFaceStyle)
            {    result = false;
            }
            else if (m_fontWeight != font.m_fontWeight)
            {    result = false;
            }
            else if (m_shadow != null ? !m_shadow.equals(font.m_shadow) : font.m_shadow != null)
            {    result = false;
            }
            else if (m_size != null ? !m_size.equals(font.m_size) : font.m_size != null)
            {    result = false;
            }
            else if (m_paint != null ? !m_paint.equals(font.m_paint) : font.m_paint != null)
            {    result = false;
            }
            else if (m_opacity != null ?
                (font.m_opacity == null || m_opacity.floatValue() != font.m_opacity.floatValue()) :
                font.m_opacity != null)
            {    result = false;
            }
            else if (m_textCase != font.m_textCase)
            {    result = false;
            }
            else if (m_textDecoration != font.m_textDecoration)
            {    result = false;
            }
            else if (m_textEffect != font.m_textEffect)
            {    result = false;
            }
            else if (m_effectPaint != null ? !m_effectPaint.equals(font.m_effectPaint) : font.m_effectPaint != null)
            {    result = false;
            }
            else if (m_effectOpacity != null ?
                (font.m_effectOpacity == null || m_effectOpacity.floatValue() != font.m_effectOpacity.floatValue()) :
                font.m_effectOpacity != null)
            {    result = false;
            }
            else
            {    result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        // Combines the same thirteen fields as equals, each folded in with the multiplier 29, with
        // a null field adding 0.
        int result = (m_family != null ? m_family.hashCode() : 0);
        result = 29 * result + (m_paint != null ? m_paint.hashCode() : 0);
        result = 29 * result + (m_fontWeight != null ? m_fontWeight.hashCode() : 0);
        result = 29 * result + (m_fontFaceStyle != null ? m_fontFaceStyle.hashCode() : 0);
        result = 29 * result + (m_textDecoration != null ? m_textDecoration.hashCode() : 0);
        result = 29 * result + (m_textCase != null ? m_textCase.hashCode() : 0);
        result = 29 * result + (m_shadow != null ? m_shadow.hashCode() : 0);
        result = 29 * result + (m_expanded != null ? m_expanded.hashCode() : 0);
        result = 29 * result + (m_size != null ? m_size.hashCode() : 0);
        // Hashes the float value to match the float comparison in equals; for example, an Integer
        // 1 and a Double 1.0 both contribute floatToIntBits(1.0f).
        result = 29 * result + (m_opacity != null ? Float.floatToIntBits(m_opacity.floatValue()) : 0);
        result = 29 * result + (m_textEffect != null ? m_textEffect.hashCode() : 0);
        result = 29 * result + (m_effectPaint != null ? m_effectPaint.hashCode() : 0);
        result = 29 * result + (m_effectOpacity != null ? Float.floatToIntBits(m_effectOpacity.floatValue()) : 0);
        return result;
    }

    // -----------------------------------------------------------------------------------------------
    // Creation and Destruction
    // -----------------------------------------------------------------------------------------------

    /** Creates a FontImpl with no properties set. */
    public FontImpl()
    {
    }

    /**
     * Creates a copy of the given FontImpl.
     *
     * @param font The FontImpl to copy data from.
     */
    private FontImpl(final FontImpl font)
    {
        // All thirteen fields must be copied here; a property added to the class but left out of
        // this list would reset to null in every copy.
        m_family = font.m_family;
        m_paint = font.m_paint;
        m_fontWeight = font.m_fontWeight;
        m_fontFaceStyle = font.m_fontFaceStyle;
        m_textDecoration = font.m_textDecoration;
        m_textCase = font.m_textCase;
        m_shadow = font.m_shadow;
        m_expanded = font.m_expanded;
        m_size = font.m_size;
        m_opacity = font.m_opacity;
        m_effectPaint = font.m_effectPaint;
        m_effectOpacity = font.m_effectOpacity;
        m_textEffect = font.m_textEffect;
    }

    // -----------------------------------------------------------------------------------------------
    // Data Members
    // -----------------------------------------------------------------------------------------------
    private String m_family = null;
    /**
     * Typed Object because it holds either a Color or an IPaint; null means no paint is set.
     */
    private Object m_paint = null;
    private FontWeight m_fontWeight = null;
    private FontFaceStyle m_fontFaceStyle = null;
    private TextDecoration m_textDecoration = null;
    private TextCase m_textCase = null;
    /**
     * Holds a Color or an IPaint for the text effect, in the same way as m_paint.
     */
    private Object m_effectPaint = null;
    private TextEffect m_textEffect = null;
    /**
     * Either the PaperLength given directly or a point length built by setSize(Number).
     */
    private PaperLength m_size = null;
    private Boolean m_shadow = null;
    private Boolean m_expanded = null;
    /**
     * Any Number type; only its float value matters to equals and hashCode.
     */
    private Number m_opacity = null;
    private Number m_effectOpacity = null;
}
