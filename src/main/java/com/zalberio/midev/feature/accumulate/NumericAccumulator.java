/*
 * Keeps a running sum, minimum and maximum as doubles and counts values that are not null through
 * the inherited CountAccumulator. Sum and average always come back as DOUBLE, while minimum and
 * maximum are cast to the type given to the constructor. Every getter gives null when nothing was
 * counted.
 */
package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;

/**
 * Sum, average, minimum and maximum of the numbers of a group; nulls are skipped, an empty group
 * gives null. The minimum and maximum are given in the accumulator's type.
 */
public class NumericAccumulator extends CountAccumulator
{
    private final AttributeType m_type;
    private double m_sum;
    private double m_min;
    private double m_max;

    public NumericAccumulator()
    {
        this(AttributeType.DOUBLE);
    }

    public NumericAccumulator(final AttributeType type)
    {
        m_type = type;
    }

    @Override
    public void initialize()
    {
        super.initialize();
        // The minimum and maximum need no reset, because the first value of a group is taken as
        // both while the count is still 0.
        m_sum = 0;
    }

    @Override
    public void accumulate(final AllType value)
    {
        if (value.isNull()) {
            return;
        }
        final double d = value.getDouble();
        // The count is still 0 for the first value, because super.accumulate raises it only
        // afterwards; calling it earlier would compare against the previous group's extremes.
        m_min = (getCount() == 0) ? d : Math.min(m_min, d);
        m_max = (getCount() == 0) ? d : Math.max(m_max, d);
        m_sum += d;
        super.accumulate(value);
    }

    public void getSum(final AllType result)
    {
        set(result, m_sum, AttributeType.DOUBLE);
    }

    /**
     * For an empty group, 0 / 0 gives NaN, but set drops it and returns null.
     */
    public void getAvg(final AllType result)
    {
        set(result, m_sum / getCount(), AttributeType.DOUBLE);
    }

    public void getMin(final AllType result)
    {
        set(result, m_min, m_type);
    }

    public void getMax(final AllType result)
    {
        set(result, m_max, m_type);
    }

    private void set(final AllType result, final double value, final AttributeType type)
    {
        if (getCount() == 0) {
            result.setNull();
            return;
        }
        // The casts truncate, so a maximum of 3.7 with type INTEGER gives 3; any type not listed,
        // such as DOUBLE or DBASE_DECIMAL, is set as a double.
        switch (type) {
            case BYTE: result.setByte((byte) value); break;
            case SHORT_INTEGER: result.setShort((short) value); break;
            case INTEGER: result.setInt((int) value); break;
            case LONG_INTEGER: result.setLong((long) value); break;
            case FLOAT: result.setFloat((float) value); break;
            default: result.setDouble(value); break;
        }
    }
}
