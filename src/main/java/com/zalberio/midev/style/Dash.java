package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.io.Serializable;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Represents a dash pattern used for pens and pen provider.
 */
@PublicAPI
public class Dash implements Serializable
{
    /**
     * Creates a dashed pattern.
     *
     * @param dashes The array of dashes and gaps for this pen. Must be an even number of elements.
     * @param unit The unit of measurement for the dash array. Cannot be null.
     */
    public Dash(final float[] dashes, final PaperUnit unit)
    {
        this(dashes, unit, DEFAULT_DASH_OFFSET);
    }

    /**
     * Creates a dashed pattern.
     *
     * @param dashes The array of dashes and gaps for this pen. Must be an even number of elements.
     * @param unit The unit of measurement for the dash array. Cannot be null.
     * @param dashOffset Sets the distance before the pattern starts. Cannot be negative.
     */
    public Dash(final float[] dashes, final PaperUnit unit, final float dashOffset)
    {
        // Null or empty input throws IllegalArgumentException, while an odd length throws
        // InvalidStyleException, so callers may see either type.
        if ((dashes == null) || (dashes.length == 0))
        {
            throw new IllegalArgumentException("dashes cannot be null or empty.");
        }
        // Entries alternate dash and gap lengths, so the count must be even. For example {4, 2}
        // draws 4 units, then leaves 2 blank.
        if (dashes.length % 2 != 0)
        {
            throw new InvalidStyleException("There must be an even number of elements in the dashes array: "
                + dashes.length + ".");
        }
        ArgumentValidator.assertNotNullReference("unit", unit);
        ArgumentValidator.assertNotOutOfRangeMinimum("dashOffset", dashOffset, 0.0);

        // The caller's array is copied, and getDashes hands out a fresh copy too, so no outside
        // array can change the stored pattern.
        m_dashes = new float[dashes.length];

        System.arraycopy(dashes, 0, m_dashes, 0, dashes.length);

        m_dashOffset = dashOffset;
        m_unit = unit;
    }

    /**
     * Parses a dash array as specified by the SVG spec, and returns the corresponding Dash as an arrays of values in
     * pixels.
     *
     * @param dasharray The String specifying the dash array.
     * @param offset The offset before the pattern starts.
     *
     * @return The parsed dash array.
     */
    @PrivateAPI
    public static Dash parse(final String dasharray, final float offset)
    {
        StringTokenizer st;
        // A space selects space and comma as delimiters, so "5, 3" and "5 3" both give {5, 3}.
        // Commas alone split only on commas, so "5,3" gives {5, 3}.
        if (dasharray.indexOf(' ') != -1)
        {
            st = new StringTokenizer(dasharray, " ,");
        }
        else if (dasharray.indexOf(',') != -1)
        {
            st = new StringTokenizer(dasharray, ",");
        }
        else
        {
            // No space or comma found, so split on the default whitespace delimiters
            st = new StringTokenizer(dasharray);
        }

        // A single value such as "5" yields one element, and the constructor then throws
        // InvalidStyleException. An empty string yields none and throws IllegalArgumentException.
        // A non-numeric token makes Float.parseFloat throw NumberFormatException.
        final float[] dashes = new float[st.countTokens()];

        int i = 0;
        while (st.hasMoreTokens())
        {
            dashes[i] = Float.parseFloat(st.nextToken());
            i++;
        }
        // Parsed values are always taken as pixels, whatever units the text implies.
        return new Dash(dashes, PaperUnit.PIXEL, offset);
    }

    /**
     * Gets the unit of measurement of the dashed pattern determined by <tt>m_dashes</tt>.
     *
     * @return The unit of measurement for the pattern.
     */
    public PaperUnit getUnit()
    {
        return m_unit;
    }

    /**
     * Gets the distance before the pattern starts.
     *
     * @return The distance before the pattern starts.
     */
    public float getDashOffset()
    {
        return m_dashOffset;
    }

    /** Gets a copy of the pattern of dashed and unfilled line segments. The size of the returned array is even. */
    public float[] getDashes()
    {
        final float[] dashesCopy = new float[m_dashes.length];
        System.arraycopy(m_dashes, 0, dashesCopy, 0, m_dashes.length);
        return dashesCopy;
    }

    @Override
    public boolean equals(final Object o)
    {
        final boolean result;
        if (this == o)
        {
            result = true;
        }
        else if ((o == null) || (getClass() != o.getClass()))
        {
            result = false;
        }
        else
        {
            final Dash dash = (Dash) o;

            // Float.compare matches the bit-based hashing of the offset in hashCode.
            if (Float.compare(dash.m_dashOffset, m_dashOffset) != 0)
            {
                result = false;
            }
            else if (!Arrays.equals(m_dashes, dash.m_dashes))
            {
                result = false;
            }
            else
            {
                result = m_unit == dash.m_unit;
            }
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        int result = (m_dashOffset != 0.0F) ? Float.floatToIntBits(m_dashOffset) : 0;
        result = 29 * result + Arrays.hashCode(m_dashes);
        result = 29 * result + m_unit.hashCode();
        return result;
    }

    // --------------------------------------------------------------------
    // Data Members
    // --------------------------------------------------------------------

    private final PaperUnit m_unit;
    private final float m_dashOffset;
    private final float[] m_dashes;

    /** Default dash offset (no effect). */
    public static final float DEFAULT_DASH_OFFSET = 0.0f;

    /** A constant dash pattern, which means no special pattern. */
    public static final Dash NONE = new Dash(new float[] { 1, 1 }, PaperUnit.PIXEL)
    {
        // NONE only marks "no pattern". Its {1, 1} pixel contents are never exposed, because all
        // three getters throw, so callers must check for NONE before reading. Being an anonymous
        // subclass, it never equals a plain Dash with the same values.
        @Override
        public PaperUnit getUnit()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public float getDashOffset()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public float[] getDashes()
        {
            throw new UnsupportedOperationException();
        }

        /** Keeps NONE a singleton across serialization. */
        protected Object readResolve()
        {
            // Returning the static instance keeps identity checks against NONE working after
            // deserialization.
            return NONE;
        }
    };
}
