package com.zalberio.midev.style;

import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * This class is immutable and defines range of values: [min  max).
 *
 */
public final class ValuesRange implements Serializable {

    private final double m_min;
    private final double m_max;

    /**
     * Construct value range with given minimal and maximal values.
     *
     * @param min minimal value in range. This value is included in range.
     * @param max maximum value in range. This value is not included in range.
     *
     * @throws IllegalArgumentException if {@code max < min} or {@code max} or {@code min} are NaN or infinite.
     */
    public ValuesRange(double min, double max) {
        // This enforces min <= max and finite values, so the range is never NaN or reversed.
        ArgumentValidator.assertNotOutOfRangeStrictMaximum("Min value", min, max);
        m_min = min;
        m_max = max;
    }

    /**
     * Returns maximal value in range.
     *
     * @return maximal value.
     */
    public double getMax() {
        return m_max;
    }

    /**
     * Returns minimal value in range.
     * @return minimal value.
     */
    public double getMin() {
        return m_min;
    }

    @Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValuesRange that = (ValuesRange) o;

        // Double.compare treats -0.0 and +0.0 as different, so a range starting at -0.0 is not
        // equal to one starting at +0.0.
        if (Double.compare(that.m_max, m_max) != 0) {
            return false;
        }
        if (Double.compare(that.m_min, m_min) != 0) {
            return false;
        }
        return true;
    }

    @Override
	public int hashCode() {
        long temp;
        // Since -0.0 != +0.0 is false, both zeros hash to 0. Ranges that differ only in the sign
        // of zero share a hash, which hashCode's contract allows.
        temp = m_min != +0.0d ? Double.doubleToLongBits(m_min) : 0L;
        int result = (int) (temp ^ (temp >>> 32));
        temp = m_max != +0.0d ? Double.doubleToLongBits(m_max) : 0L;
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
