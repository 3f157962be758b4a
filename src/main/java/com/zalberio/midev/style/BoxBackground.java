package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

import java.io.Serializable;

/**
 * BoxBackground is an immutable object that represents a background box.
 *
 * A background box is a rectangular area drawn behind contents of a compound control such as a label or legend section. The box has a maximum horizontal extent at least the width of the contents and a maximum vertical extent at least the height of the contents.
 */
@PublicAPI
public final class BoxBackground implements Serializable
{
    /**
     * A zero margin is allowed, since the constructor only rejects negative values. NONE uses this
     * margin on both axes.
     */
    private static final PaperLength DEFAULT_MARGIN = new PaperLength(0.0, PaperUnit.POINT);

    /**
     * A background box that is not visible.
     */
    public static final BoxBackground NONE = new BoxBackground(IAreaStyle.NONE, DEFAULT_MARGIN, DEFAULT_MARGIN);

    private final IAreaStyle m_areaStyle;
    private final PaperLength m_xMargin;
    private final PaperLength m_yMargin;
    private final int m_hash;

    /**
     * Constructs a new background box instance.
     *
     * @param areaStyle A specifier for the area style of the background box.
     * @param xMargin A specifier for the horizontal margin around the contents.
     * @param yMargin A specifier for the vertical margin around the contents.
     *
     * @throws java.lang.IllegalArgumentException If areaStyle, xMargin, or yMargin is null.
     * @throws java.lang.IllegalArgumentException If xMargin or yMargin contains a negative value.
     */
    public BoxBackground(final IAreaStyle areaStyle, final PaperLength xMargin, final PaperLength yMargin)
    {
        // The null checks must come first, because the range checks below call getValue on the
        // margins.
        ArgumentValidator.assertNotNullReference("areaStyle", areaStyle);
        ArgumentValidator.assertNotNullReference("xMargin", xMargin);
        ArgumentValidator.assertNotNullReference("yMargin", yMargin);
        // The minimum is inclusive: 0.0 passes and -0.1 is rejected.
        ArgumentValidator.assertNotOutOfRangeMinimum("xMargin", xMargin.getValue(), 0.0);
        ArgumentValidator.assertNotOutOfRangeMinimum("yMargin", yMargin.getValue(), 0.0);

        // The area style is copied so later changes to the caller's object cannot alter this
        // instance or its cached hash. Margins are stored as given.
        m_areaStyle = areaStyle.getCopy();
        m_xMargin = xMargin;
        m_yMargin = yMargin;
        // Must stay the last step, because the hash reads all three fields. It is computed only
        // once, since the fields are final.
        m_hash = computeHashCode();
    }

    /**
     * Returns the area style of this background box instance.
     *
     * @return A specifier for the area style of this background box.
     */
    public IAreaStyle getAreaStyle()
    {
        // Returns a copy so callers cannot change the style held inside this instance.
        return m_areaStyle.getCopy();
    }

    /**
     * Returns the horizontal margin around the contents in this background box instance.
     *
     * @return A specifier for the horizontal margin around the contents in this background box.
     */
    public PaperLength getXMargin()
    {
        return m_xMargin;
    }

    /**
     * Returns the vertical margin around the contents in this background box instance.
     *
     * @return A specifier for the vertical margin around the contents in this background box.
     */
    public PaperLength getYMargin()
    {
        return m_yMargin;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final BoxBackground that = (BoxBackground)o;

        if (!m_areaStyle.equals(that.m_areaStyle)) return false;
        if (!m_xMargin.equals(that.m_xMargin)) return false;
        return m_yMargin.equals(that.m_yMargin);
    }

    @Override
    public int hashCode()
    {
        return m_hash;
    }

    private int computeHashCode()
    {
        // Uses the same three fields as equals.
        int result = m_areaStyle.hashCode();
        result = 29 * result + m_xMargin.hashCode();
        result = 29 * result + m_yMargin.hashCode();
        return result;
    }
}
