package com.zalberio.midev.style;

/**
 * A symbol drawn as characters of a font.
 */
public interface IFontSymbol extends ISymbol
{
    void setFont(IFont font);

    IFont getFont();

    void setChars(String chars);

    String getChars();
}
