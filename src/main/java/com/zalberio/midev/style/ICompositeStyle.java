package com.zalberio.midev.style;

/**
 * A style made of a line, area, point, text, raster and grid style, each of which may be null.
 */
public interface ICompositeStyle extends IStyle
{
    ILineStyle getLineStyle();

    void setLineStyle(ILineStyle lineStyle);

    IAreaStyle getAreaStyle();

    void setAreaStyle(IAreaStyle areaStyle);

    IPointStyle getPointStyle();

    void setPointStyle(IPointStyle pointStyle);

    ITextStyle getTextStyle();

    void setTextStyle(ITextStyle textStyle);

    IRasterStyle getRasterStyle();

    void setRasterStyle(IRasterStyle rasterStyle);

    IGridStyle getGridStyle();

    void setGridStyle(IGridStyle gridStyle);

    @Override
    ICompositeStyle getCopy();
}
