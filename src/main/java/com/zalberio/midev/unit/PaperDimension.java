/*
 * Pairs a width and a height, both of which must be non-null, and bases equality and hashing on
 * the two sides.
 */
package com.zalberio.midev.unit;

import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * An immutable width and height on paper or screen.
 */
public final class PaperDimension implements Serializable
{
    private final PaperLength m_width;
    private final PaperLength m_height;

    public PaperDimension(final PaperLength width, final PaperLength height)
    {
        ArgumentValidator.assertNotNullReference("width", width);
        ArgumentValidator.assertNotNullReference("height", height);
        m_width = width;
        m_height = height;
    }

    @Override
    public boolean equals(final Object o)
    {
        // Each side is compared with PaperLength.equals, which requires the same unit and value,
        // so 1 in × 1 in does not equal 72 pt × 72 pt.
        return o instanceof PaperDimension && m_width.equals(((PaperDimension) o).m_width)
               && m_height.equals(((PaperDimension) o).m_height);
    }

    @Override
    public int hashCode()
    {
        // The width's hash is weighted by 31, so swapping width and height generally changes the
        // result.
        return 31 * m_width.hashCode() + m_height.hashCode();
    }
}
