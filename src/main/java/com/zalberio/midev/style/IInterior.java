package com.zalberio.midev.style;

import java.awt.Color;
import java.io.Serializable;

/**
 * The interior of an area: a list of fill renditions drawn in order, with the MapBasic brush it stands for.
 */
public interface IInterior extends Serializable
{
    /** The interior that is not filled: no rendition, brush pattern 1; it cannot be changed and its copy is itself. */
    IInterior NONE = createNone();

    int size();

    boolean isEmpty();

    IFillRendition get(int index);

    boolean add(IFillRendition fill);

    /** @return the MapBasic brush pattern, or null if not set. */
    Integer getPattern();

    /**
     * This takes an int, so once the pattern is set it can never go back to null.
     */
    void setPattern(int pattern);

    Color getForeground();

    void setForeground(Color foreground);

    Color getBackground();

    void setBackground(Color background);

    /** @return whether the brush background is transparent, or null if not set. */
    Boolean isBackgroundTransparent();

    void setBackgroundTransparent(boolean transparent);

    IInterior getCopy();

    /**
     * setPattern runs before NONE is assigned, so the identity check in Interior does not reject
     * it. Every later change to NONE throws.
     */
    private static IInterior createNone()
    {
        final IInterior none = new Interior();
        none.setPattern(1);
        return none;
    }
}
