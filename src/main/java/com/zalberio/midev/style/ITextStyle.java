package com.zalberio.midev.style;

/**
 * The style of a text: a font and a background box.
 */
public interface ITextStyle extends IStyle
{
    IFont getFont();

    void setFont(IFont font);

    BoxBackground getBackground();

    void setBackground(BoxBackground background);

    @Override
    ITextStyle getCopy();
}
