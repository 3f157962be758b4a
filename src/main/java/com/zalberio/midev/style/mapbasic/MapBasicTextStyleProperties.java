package com.zalberio.midev.style.mapbasic;

/**
 * The values of the Font clause of a MapBasic text style.
 */
public final class MapBasicTextStyleProperties
{
    private final MapBasicFontProperties m_fontProperties;

    public MapBasicTextStyleProperties(final MapBasicFontProperties fontProperties)
    {
        m_fontProperties = fontProperties;
    }

    public MapBasicFontProperties getFontProperties()
    {
        return m_fontProperties;
    }
}
