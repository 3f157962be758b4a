package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;
import java.io.Serializable;

/**
 * One stroke of a line style.
 */
public interface ILineRendition extends Serializable
{
    /** The rendition that draws nothing; its copy is itself. */
    ILineRendition NONE = new LineRendition();

    /** The decoration at the ends of a stroke. */
    enum LineCap
    {
        ROUND,
        BUTT
    }

    /** The decoration where two segments of a stroke meet. */
    enum LineJoin
    {
        ROUND,
        MITER
    }

    void setLineCap(LineCap lineCap);

    void setLineJoin(LineJoin lineJoin);

    void setMarkerPlacement(IMarkerPlacement markerPlacement);

    void setMiterLimit(Number miterLimit);

    Number getOpacity();

    void setOpacity(Number opacity);

    Dash getDash();

    void setDash(Dash dash);

    PaperLength getWidth();

    void setWidth(PaperLength width);

    void setStroke(Color color);

    void setStroke(IPaint paint);

    /** Sets the distance of the stroke from the line, perpendicular to it. */
    void setOffset(PaperLength offset);

    ILineRendition getCopy();
}
