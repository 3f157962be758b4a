package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;

/**
 * The style of a line: a list of line renditions drawn in order, with the MapBasic pen it stands for.
 */
public interface ILineStyle extends IStyle, Iterable<ILineRendition>
{
    /** The line style that draws nothing: it holds ILineRendition.NONE, cannot be changed and its copy is itself. */
    ILineStyle NONE = createNone();

    /** How the renditions are drawn. */
    enum DrawMode
    {
        DEFAULT,
        INTERLEAVE
    }

    int size();

    ILineRendition get(int index);

    boolean add(ILineRendition rendition);

    /** @return the MapBasic pen pattern, or null if not set. */
    Integer getPattern();

    /**
     * This takes an Integer, so null clears the pattern.
     */
    void setPattern(Integer pattern);

    PaperLength getWidth();

    void setWidth(PaperLength width);

    Color getColor();

    void setColor(Color color);

    void setDrawMode(DrawMode drawMode);

    @Override
    ILineStyle getCopy();

    /**
     * add runs before NONE is assigned, so LineStyle's identity check lets it through. Every later
     * change to NONE throws.
     */
    private static ILineStyle createNone()
    {
        final ILineStyle none = new LineStyle();
        none.add(ILineRendition.NONE);
        return none;
    }
}
