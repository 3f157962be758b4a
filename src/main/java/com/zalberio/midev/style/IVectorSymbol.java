package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.awt.Shape;

/**
 * A symbol drawn as a shape with an area style.
 */
public interface IVectorSymbol extends ISymbol
{
    void setShape(Shape shape);

    void setSize(PaperLength size);

    void setAreaStyle(IAreaStyle areaStyle);
}
