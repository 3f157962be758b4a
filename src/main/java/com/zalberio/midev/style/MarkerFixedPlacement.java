package com.zalberio.midev.style;

import java.util.Objects;

/**
 * Draws one marker at the start, the middle and the end of a line.
 */
public final class MarkerFixedPlacement implements IMarkerPlacement
{
    private final IPointStyle m_start;
    private final IPointStyle m_middle;
    private final IPointStyle m_end;
    private Justification m_startJustification;
    private Justification m_endJustification;

    /**
     * Creates a placement of the given markers; IPointStyle.NONE leaves a place empty.
     *
     * @param start the marker at the start of the line.
     * @param middle the marker at the middle of the line.
     * @param end the marker at the end of the line.
     */
    public MarkerFixedPlacement(final IPointStyle start, final IPointStyle middle, final IPointStyle end)
    {
        m_start = start;
        m_middle = middle;
        m_end = end;
    }

    public void setStartJustification(final Justification justification)
    {
        m_startJustification = justification;
    }

    public void setEndJustification(final Justification justification)
    {
        m_endJustification = justification;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MarkerFixedPlacement that = (MarkerFixedPlacement) o;

        return Objects.equals(m_start, that.m_start)
            && Objects.equals(m_middle, that.m_middle)
            && Objects.equals(m_end, that.m_end)
            && m_startJustification == that.m_startJustification
            && m_endJustification == that.m_endJustification;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_start, m_middle, m_end, m_startJustification, m_endJustification);
    }
}
