package com.zalberio.midev.style.mapbasic;

/**
 * The values of the area, Pen and Symbol clauses of a MapBasic composite style; each may be missing.
 */
public final class MapBasicCompositeProperties
{
    private MapBasicAreaProperties m_areaProperties;
    private MapBasicPenProperties m_penProperties;
    private IMapBasicSymbolProperties m_symbolProperties;

    public MapBasicCompositeProperties()
    {
    }

    public void setAreaProperties(final MapBasicAreaProperties areaProperties)
    {
        m_areaProperties = areaProperties;
    }

    public void setPenProperties(final MapBasicPenProperties penProperties)
    {
        m_penProperties = penProperties;
    }

    public void setSymbolProperties(final IMapBasicSymbolProperties symbolProperties)
    {
        m_symbolProperties = symbolProperties;
    }

    /** @return true if no clause is set. */
    public boolean isEmpty()
    {
        return m_areaProperties == null && m_penProperties == null && m_symbolProperties == null;
    }
}
