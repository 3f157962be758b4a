package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a list of ContinuousMarker objects.
 */
public final class ContinuousMarkerList implements Serializable, Iterable<ContinuousMarker>
{
    /**
     * Creates a new list containing copies of the markers and the same gap.
     *
     * @param markerList The ContinuousMarkerList to copy.
     */
    private ContinuousMarkerList(final ContinuousMarkerList markerList)
    {
        // The gap reference is shared with the source list, while the markers below each go
        // through getCopy.
        m_markerGap = markerList.m_markerGap;

        for (final ContinuousMarker marker : markerList.m_markers)
        {
            // Each marker is added through getCopy rather than by reference, so the new list never
            // holds the source's own entry.
            m_markers.add(marker.getCopy());
        }
    }

    /**
     * Gets the gap between markers for this list.
     *
     * @return The gap between markers for this list.
     */
    public PaperLength getMarkerGap()
    {
        return m_markerGap;
    }

    /**
     * Sets the gap between markers for this list. Cannot be null or negative.
     *
     * @param gap The new gap between markers.
     */
    public void setMarkerGap(final PaperLength gap)
    {
        ArgumentValidator.assertNotNullReference("gap", gap);
        // Only a lower bound is checked. A zero gap is accepted and any negative value is
        // rejected.
        ArgumentValidator.assertNotOutOfRangeMinimum("gap", gap.getValue(), 0.0);

        m_markerGap = gap;
    }

    /**
     * Gets the ContinuousMarker at the given index.
     *
     * @param index The index of the ContinuousMarker in this list.
     *
     * @return The ContinuousMarker at the given index.
     */
    public ContinuousMarker get(final int index)
    {
        return m_markers.get(index);
    }

    /**
     * Sets the ContinuousMarker at the given index.
     *
     * @param index The index of the ContinuousMarker in this list.
     * @param marker The new ContinuousMarker to set.
     *
     * @return The existing ContinuousMarker.
     */
    public ContinuousMarker set(final int index, final ContinuousMarker marker)
    {
        ArgumentValidator.assertNotNullReference("marker", marker);
        // Null markers are rejected here and in both add methods, so equals, hashCode and
        // iteration never meet a null entry.
        return m_markers.set(index, marker);
    }

    /**
     * Adds a ContinuousMarker to this list.
     *
     * @param marker The ContinuousMarker to add.
     *
     * @return True if the marker was successfully added.
     */
    public boolean add(final ContinuousMarker marker)
    {
        ArgumentValidator.assertNotNullReference("marker", marker);
        return m_markers.add(marker);
    }

    /**
     * Adds a ContinuousMarker to this list at the given location.
     *
     * @param index The location at which to add the ContinuousMarker.
     * @param marker The ContinuousMarker to add.
     */
    public void add(final int index, final ContinuousMarker marker)
    {
        ArgumentValidator.assertNotNullReference("marker", marker);
        m_markers.add(index, marker);
    }

    /**
     * Removes the ContinuousMarker at the given index.
     *
     * @param index The index of the ContinuousMarker to remove.
     *
     * @return The removed ContinuousMarker.
     */
    public ContinuousMarker remove(final int index)
    {
        return m_markers.remove(index);
    }

    /**
     * Removes all ContinuousMarker objects from this list.
     */
    public void clear()
    {
        m_markers.clear();
    }

    /**
     * Gets an unmodifiable iterator over this list.
     *
     * @return An unmodifiable Iterator over this list.
     */
    @Override
    public Iterator<ContinuousMarker> iterator()
    {
        // The wrapper makes the iterator's remove throw UnsupportedOperationException. Changes
        // must go through remove(int) or clear.
        return Collections.unmodifiableList(m_markers).iterator();
    }

    /**
     * Gets the size of this list.
     *
     * @return The size of this list.
     */
    public int size()
    {
        return m_markers.size();
    }

    /** Compares this ContinuousMarkerList object with the given object and returns true if these objects are equivalent. */
    @Override
    public boolean equals(final Object o)
    {
        boolean result = false;
        if (this == o)
        {
            result = true;
        }
        else if ((o != null) && (getClass() == o.getClass()))
        {
            final ContinuousMarkerList that = (ContinuousMarkerList) o;

            // The gap is compared first, and markers only when the gaps match. The marker
            // comparison is ordered and element-wise, by List.equals.
            if (!m_markerGap.equals(that.m_markerGap))
            {
                result = false;
            }
            else
            {
                result = m_markers.equals(that.m_markers);
            }
        }
        return result;
    }

    /** Returns the hash code of this object. */
    @Override
    public int hashCode()
    {
        int result = 17;
        // The hash uses the same two fields as equals, so equal lists hash alike.
        result = 29 * result + m_markerGap.hashCode();
        result = 29 * result + m_markers.hashCode();
        return result;
    }

    /**
     * Returns a deep copy of this ContinuousMarkerList.
     *
     * @return A deep copy of this ContinuousMarkerList.
     */
    public ContinuousMarkerList getCopy()
    {
        return new ContinuousMarkerList(this);
    }

    /**
     * Creates an empty ContinuousMarkerList.
     */
    public ContinuousMarkerList()
    {
    }

    // --------------------------------------------------------------------
    // Data members
    // --------------------------------------------------------------------
    private final List<ContinuousMarker> m_markers = new ArrayList<ContinuousMarker>();
    /**
     * The default gap is zero points. It never becomes null, because setMarkerGap rejects null.
     */
    private PaperLength m_markerGap = new PaperLength(0.0, PaperUnit.POINT);
}
