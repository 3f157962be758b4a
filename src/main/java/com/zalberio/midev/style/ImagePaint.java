package com.zalberio.midev.style;

import java.net.URI;
import java.util.Objects;

/**
 * A paint that tiles an image, whose colours may be adjusted.
 */
public final class ImagePaint implements IPaint
{
    private final URI m_uri;
    private final ColorAdjustmentSet m_colorAdjustmentSet;

    /**
     * Creates a paint of the given image.
     *
     * @param uri the URI of the image.
     * @param colorAdjustmentSet the colour adjustments applied to the image, may be null.
     */
    public ImagePaint(final URI uri, final ColorAdjustmentSet colorAdjustmentSet)
    {
        m_uri = uri;
        m_colorAdjustmentSet = colorAdjustmentSet;
    }

    public URI getURI()
    {
        return m_uri;
    }

    public ColorAdjustmentSet getColorAdjustmentSet()
    {
        return m_colorAdjustmentSet;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ImagePaint that = (ImagePaint) o;

        return Objects.equals(m_uri, that.m_uri) && Objects.equals(m_colorAdjustmentSet, that.m_colorAdjustmentSet);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_uri, m_colorAdjustmentSet);
    }
}
