package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperUnit;

import java.io.Serializable;
import java.net.URI;

/**
 * A symbol drawn as a bitmap image.
 */
public interface IBitmapSymbol extends ISymbol
{
    /**
     * The height of a bitmap symbol, in the unit of the symbol.
     */
    final class Length implements Serializable
    {
        /** Draws the bitmap at its own size. */
        public static final Length NATIVE = new Length(0.0);

        private final double m_length;

        /**
         * Creates a height.
         *
         * @param length the height.
         */
        public Length(final double length)
        {
            m_length = length;
        }

        public double getLength()
        {
            return m_length;
        }

        @Override
        public boolean equals(final Object o)
        {
            return o instanceof Length && Double.compare(m_length, ((Length) o).m_length) == 0;
        }

        @Override
        public int hashCode()
        {
            return Double.hashCode(m_length);
        }
    }

    URI getURI();

    void setURI(URI uri);

    Length getHeight();

    void setHeight(Length length);

    void setHeight(double height);

    PaperUnit getUnit();

    void setUnit(PaperUnit unit);

    ColorAdjustmentSet getColorAdjustments();

    void setColorAdjustments(ColorAdjustmentSet colorAdjustments);
}
