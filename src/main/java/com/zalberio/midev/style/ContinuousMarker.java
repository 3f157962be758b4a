package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * This class encapsulates a continuous marker setting: a point style, an offset and a vertical alignment.
 */
public final class ContinuousMarker implements Serializable
{
    private IPointStyle m_pointStyle;
    private PaperLength m_offset;
    private VerticalAlignment m_verticalAlignment;

    /**
     * Also used by the constructor, so a new marker is centred unless changed.
     */
    private static final VerticalAlignment DEFAULT_VERTICAL_ALIGNMENT = VerticalAlignment.MIDDLE;

    /**
     * Creates an instance of <b>ContinuousMarker</b>.
     *
     * @param pointStyle A <b>IPointStyle</b> instance representing the point style of the marker
     */
    public ContinuousMarker(IPointStyle pointStyle)
    {
        // Only the point style is required. Offset and alignment start at their defaults, so none
        // of the three fields is ever null.
        ArgumentValidator.assertNotNullReference("pointStyle", pointStyle);

        m_pointStyle = pointStyle;

        // Each marker gets its own zero-point offset instead of sharing one instance.
        m_offset = new PaperLength(0.0, PaperUnit.POINT);
        m_verticalAlignment = DEFAULT_VERTICAL_ALIGNMENT;
    }

    private ContinuousMarker(ContinuousMarker continuousMarker)
    {
        // The point style is deep copied, while the offset and alignment are shared with the
        // source.
        m_pointStyle = continuousMarker.m_pointStyle.getCopy();
        m_offset = continuousMarker.m_offset;
        m_verticalAlignment = continuousMarker.m_verticalAlignment;
    }

    /**
     * The point style of this marker.
     * <p>
     * The value is set when a {@link ContinuousMarker} instance is created. The value cannot be null.
     * </p>
     *
     * @return a {@link IPointStyle}
     * @see #setPointStyle
     */
    public IPointStyle getPointStyle()
    {
        return m_pointStyle;
    }

    /**
     * @param pointStyle The point style
     * @throws java.lang.IllegalArgumentException if pointStyle is null.
     * @see #getPointStyle()
     */
    public void setPointStyle(IPointStyle pointStyle)
    {
        ArgumentValidator.assertNotNullReference("pointStyle", pointStyle);
        // Stores the caller's object without copying it, unlike the copy constructor.
        m_pointStyle = pointStyle;
    }

    /**
     * The offset of the marker to appear from the point on a line.
     * <p>
     * The offset is a fixed vertical distance from the point on the line where the marker
     * should appear. It is measured in paper units. The specified vertical alignment determines
     * the relative vertical position of the marker against the offset and the line.
     * </p>
     * <p>
     * The default value is zero points.
     * </p>
     *
     * @return a <b>PaperLength</b> instance representing the offset
     * @see #setOffset(PaperLength)
     */
    public PaperLength getOffset()
    {
        return m_offset;
    }

    /**
     * @param offset A <b>PaperLength</b> instance representing the offset
     * @throws java.lang.IllegalArgumentException if offset is null.
     * @see #getOffset()
     */
    public void setOffset(PaperLength offset)
    {
        ArgumentValidator.assertNotNullReference("offset", offset);
        m_offset = offset;
    }

    /**
     * The vertical alignment of the marker.
     * <p>
     * The vertical alignment is the relative position of the marker in reference to the line
     * and the offset.
     * </p>
     * <p>
     * The default value is DEFAULT_VERTICAL_ALIGNMENT.
     * </p>
     *
     * @return a {@link VerticalAlignment}
     * @see #setVerticalAlignment(VerticalAlignment)
     */
    public VerticalAlignment getVerticalAlignment()
    {
        return m_verticalAlignment;
    }

    /**
     * @param alignment The vertical alignment
     * @throws java.lang.IllegalArgumentException if alignment is null.
     * @see #getVerticalAlignment
     */
    public void setVerticalAlignment(VerticalAlignment alignment)
    {
        ArgumentValidator.assertNotNullReference("alignment", alignment);
        m_verticalAlignment = alignment;
    }

    public ContinuousMarker getCopy()
    {
        return new ContinuousMarker(this);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final ContinuousMarker marker = (ContinuousMarker)obj;

        // No null checks are needed, since the constructor and every setter reject null. Alignment
        // is compared by reference.
        return m_pointStyle.equals(marker.m_pointStyle) &&
            m_offset.equals(marker.m_offset) &&
            m_verticalAlignment == marker.m_verticalAlignment;

    }

    @Override
    public int hashCode()
    {
        // Uses the same three fields as equals, so equal markers hash alike.
        int hashcode = 17;
        hashcode = 29 * hashcode + m_pointStyle.hashCode();
        hashcode = 29 * hashcode + m_verticalAlignment.hashCode();
        hashcode = 29 * hashcode + (m_offset == null ? 0 : m_offset.hashCode());
        return hashcode;
    }
}
