/*
 * Holds up to six optional sub-styles (line, area, point, text, raster and grid), any of which may
 * be null. Getters and setters hand the stored object references straight through, so callers
 * share them. getCopy goes through the private constructor to build a deep copy. equals and
 * hashCode both cover all six fields null-safely, so two styles with equal sub-styles compare and
 * hash alike.
 */
package com.zalberio.midev.style;

/**
 * This class defines an ICompositeStyle object and associated operations.
 */
public final class CompositeStyle implements ICompositeStyle
{
    /**
     * The no-argument constructor leaves every field null, and the setters accept null, so each
     * field stays optional throughout.
     */
    private ILineStyle m_lineStyle;
    private IAreaStyle m_areaStyle;
    private IPointStyle m_pointStyle;
    private ITextStyle m_textStyle;
    private IRasterStyle m_rasterStyle;
    private IGridStyle m_gridStyle;

    /**
     * Constructs an empty ICompositeStyle.
     */
    public CompositeStyle()
    {
    }

    /**
     * Constructs a deep copy of the specified CompositeStyle.
     * <p/>
     * @param style The CompositeStyle to copy from.
     */
    private CompositeStyle(final CompositeStyle style)
    {
        // Each non-null sub-style is copied through its own getCopy, so the new style holds no
        // sub-style object that the source also holds; a null field stays null.
        m_lineStyle = style.m_lineStyle == null ? null : style.m_lineStyle.getCopy();
        m_areaStyle = style.m_areaStyle == null ? null : style.m_areaStyle.getCopy();
        m_pointStyle = style.m_pointStyle == null ? null : style.m_pointStyle.getCopy();
        m_textStyle = style.m_textStyle == null ? null : style.m_textStyle.getCopy();
        m_rasterStyle = style.m_rasterStyle == null ? null : style.m_rasterStyle.getCopy();
        m_gridStyle = style.m_gridStyle == null ? null : style.m_gridStyle.getCopy();
    }

    public ILineStyle getLineStyle()
    {
        // Returns the stored reference rather than a copy, so changes made to the returned style
        // also change this composite.
        return m_lineStyle;
    }

    public void setLineStyle(final ILineStyle lineStyle)
    {
        // Stores the caller's object itself, so later changes to it show through this composite.
        m_lineStyle = lineStyle;
    }

    public IAreaStyle getAreaStyle()
    {
        return m_areaStyle;
    }

    public void setAreaStyle(final IAreaStyle areaStyle)
    {
        m_areaStyle = areaStyle;
    }

    public IPointStyle getPointStyle()
    {
        return m_pointStyle;
    }

    public void setPointStyle(final IPointStyle pointStyle)
    {
        m_pointStyle = pointStyle;
    }

    public ITextStyle getTextStyle()
    {
        return m_textStyle;
    }

    public void setTextStyle(final ITextStyle textStyle)
    {
        m_textStyle = textStyle;
    }

    public IRasterStyle getRasterStyle()
    {
        return m_rasterStyle;
    }

    public void setRasterStyle(final IRasterStyle rasterStyle)
    {
        m_rasterStyle = rasterStyle;
    }

    public IGridStyle getGridStyle()
    {
        return m_gridStyle;
    }

    public void setGridStyle(final IGridStyle gridStyle)
    {
        m_gridStyle = gridStyle;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        // The class is final, so the getClass check accepts only CompositeStyle instances.
        if (o == null || getClass() != o.getClass()) return false;

        final CompositeStyle that = (CompositeStyle)o;

        // Each field is compared null-safely: two nulls count as equal, while null against
        // non-null makes the styles unequal.
        if (m_areaStyle != null ? !m_areaStyle.equals(that.m_areaStyle) : that.m_areaStyle != null) return false;
        if (m_rasterStyle != null ? !m_rasterStyle.equals(that.m_rasterStyle) : that.m_rasterStyle != null) return false;
        if (m_lineStyle != null ? !m_lineStyle.equals(that.m_lineStyle) : that.m_lineStyle != null) return false;
        if (m_pointStyle != null ? !m_pointStyle.equals(that.m_pointStyle) : that.m_pointStyle != null) return false;
        if (m_textStyle != null ? !m_textStyle.equals(that.m_textStyle) : that.m_textStyle != null) return false;
        if (m_gridStyle != null ? !m_gridStyle.equals(that.m_gridStyle) : that.m_gridStyle != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // A null field adds 0, so a style with all six fields null hashes to 0, since every step
        // is 31 * 0 + 0.
        int result = m_lineStyle != null ? m_lineStyle.hashCode() : 0;
        result = 31 * result + (m_areaStyle != null ? m_areaStyle.hashCode() : 0);
        result = 31 * result + (m_pointStyle != null ? m_pointStyle.hashCode() : 0);
        result = 31 * result + (m_textStyle != null ? m_textStyle.hashCode() : 0);
        result = 31 * result + (m_rasterStyle != null ? m_rasterStyle.hashCode() : 0);
        result = 31 * result + (m_gridStyle != null ? m_gridStyle.hashCode() : 0);
        return result;
    }

    public ICompositeStyle getCopy()
    {
        return new CompositeStyle(this);
    }

}
