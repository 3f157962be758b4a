package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;
import java.io.Serializable;

/**
 * A font with its paint and text effects; a property left null is not set.
 */
public interface IFont extends Serializable
{
    /** The face style of a font. */
    enum FontFaceStyle
    {
        NORMAL,
        ITALIC
    }

    /** The weight of a font. */
    enum FontWeight
    {
        NORMAL,
        BOLD
    }

    /** The case the text is drawn in. */
    enum TextCase
    {
        DEFAULT,
        UPPER
    }

    /** The lines drawn through or under the text. */
    enum TextDecoration
    {
        NONE,
        UNDERLINE,
        STRIKEOUT,
        STRIKEOUT_UNDERLINE
    }

    /** The effect drawn around the text, in the effect paint. */
    enum TextEffect
    {
        NONE,
        GLYPH_OUTLINE,
        HALO,
        BOX
    }

    IFont getCopy();

    void setExpanded(Boolean expand);

    Boolean isExpanded();

    void setFontFaceStyle(FontFaceStyle style);

    FontFaceStyle getFontFaceStyle();

    void setFontWeight(FontWeight weight);

    FontWeight getFontWeight();

    Boolean hasShadow();

    void setShadow(Boolean shadow);

    void setFamily(String family);

    String getFamily();

    PaperLength getSize();

    void setSize(PaperLength size);

    /** @return the paint of the text, a Color or an IPaint. */
    Object getPaint();

    void setPaint(Color color);

    void setPaint(IPaint paint);

    Number getOpacity();

    void setOpacity(Number opacity);

    TextCase getTextCase();

    void setTextCase(TextCase textCase);

    TextDecoration getTextDecoration();

    void setTextDecoration(TextDecoration textDecoration);

    Number getEffectOpacity();

    void setEffectOpacity(Number effectOpacity);

    TextEffect getTextEffect();

    void setTextEffect(TextEffect effect);

    void setEffectPaint(Color effectPaint);

    void setEffectPaint(IPaint effectPaint);

    /** @return the paint of the text effect, a Color or an IPaint. */
    Object getEffectPaint();
}
