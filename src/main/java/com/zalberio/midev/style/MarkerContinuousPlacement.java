package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.util.Objects;

/**
 * Repeats a list of markers all along a line.
 */
public final class MarkerContinuousPlacement implements IMarkerPlacement
{
    private final ContinuousMarkerList m_markerList = new ContinuousMarkerList();
    private PaperLength m_phase;
    private PaperLength m_markerListGap;

    /**
     * Creates a placement with an empty marker list.
     */
    public MarkerContinuousPlacement()
    {
    }

    /**
     * Sets the distance from the start of the line to the first marker.
     *
     * @param phase the distance.
     */
    public void setPhase(final PaperLength phase)
    {
        m_phase = phase;
    }

    /**
     * Sets the gap between two repetitions of the marker list.
     *
     * @param gap the gap.
     */
    public void setMarkerListGap(final PaperLength gap)
    {
        m_markerListGap = gap;
    }

    /**
     * Returns the list of markers, which callers fill in place.
     *
     * @return the marker list of this placement.
     */
    public ContinuousMarkerList getMarkerList()
    {
        return m_markerList;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MarkerContinuousPlacement that = (MarkerContinuousPlacement) o;

        return m_markerList.equals(that.m_markerList)
            && Objects.equals(m_phase, that.m_phase)
            && Objects.equals(m_markerListGap, that.m_markerListGap);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_markerList, m_phase, m_markerListGap);
    }
}
