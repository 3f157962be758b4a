package com.zalberio.midev.style.mapbasic;

/**
 * The values of the Brush and Pen clauses of a MapBasic area style; either may be null.
 */
public final class MapBasicAreaProperties
{
    private final MapBasicBrushProperties m_brushProperties;
    private final MapBasicPenProperties m_penProperties;

    public MapBasicAreaProperties(final MapBasicBrushProperties brushProperties,
                                  final MapBasicPenProperties penProperties)
    {
        m_brushProperties = brushProperties;
        m_penProperties = penProperties;
    }

    public MapBasicBrushProperties getBrushProperties()
    {
        return m_brushProperties;
    }

    public MapBasicPenProperties getPenProperties()
    {
        return m_penProperties;
    }
}
