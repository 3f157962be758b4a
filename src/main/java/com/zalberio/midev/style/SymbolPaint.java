package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperDimension;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * The {@code SymbolPaint} class is a class that represents tiled symbol paint. It contains surrounding
 * size and point style that will be used by the tile.
 *
 */
public final class SymbolPaint implements IPaint {

    private final IPointStyle m_pointStyle;
    private final PaperDimension m_tileDimension;
    private final int m_hashCode;

    /**
     * Constructs {@code SymbolPaint} instance with given point style and tile dimension.
     *
     * @param pointStyle point style to be used by this paint.
     * @param tileDimension suggested size of tile.
     *
     * @throws IllegalArgumentException if {@code pointStyle == null} or {@code tileDimension == null}.
     */
    public SymbolPaint(IPointStyle pointStyle, PaperDimension tileDimension) {
        ArgumentValidator.assertNotNullReference("pointStyle", pointStyle);
        ArgumentValidator.assertNotNullReference("tileDimension", tileDimension);
        // A private copy is stored and getPointStyle hands out copies as well. This way no caller
        // can change the style behind the cached hash.
        m_pointStyle = pointStyle.getCopy();
        m_tileDimension = tileDimension;
        // The hash is computed once here, so both fields must be set before this call.
        m_hashCode = calculateHashCode();
    }

    /**
     * Returns point style which will be used for this paint.
     *
     * @return point style which will be used for this paint.
     */
    public IPointStyle getPointStyle() {
        return m_pointStyle.getCopy();
    }

    /**
     * Returns tile dimension. It is a suggestion for tile size only. In some cases the
     * actual tile size may differ.
     *
     * @return tile dimension.
     */
    public PaperDimension getTileDimension() {
        return m_tileDimension;
    }

    @Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SymbolPaint that = (SymbolPaint) o;

        // No null checks are needed because the constructor rejects null for both fields.
        if (!m_pointStyle.equals(that.m_pointStyle)) {
            return false;
        }
        if (!m_tileDimension.equals(that.m_tileDimension)) {
            return false;
        }
        return true;
    }

    private int calculateHashCode() {
        int result = m_pointStyle.hashCode();
        result = 29 * result + m_tileDimension.hashCode();
        return result;
    }

    @Override
	public int hashCode() {
       return m_hashCode;
    }
}
