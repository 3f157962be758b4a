package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.feature.util.Compare;
import com.zalberio.midev.feature.util.CompareResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Median of the values of a group; nulls are skipped, an empty group gives null. With an even
 * number of values, numbers give the mean of the two middle ones, other values the lower one.
 */
public class MedianAccumulator
{
    /** The order of values as Compare sees it. */
    static final Comparator<AllType> ORDER = (lhs, rhs) -> {
        final CompareResult result = Compare.Compare(lhs, rhs);
        return (result == CompareResult.LESS_THAN) ? -1 : (result == CompareResult.GREATER_THAN) ? 1 : 0;
    };

    private final List<AllType> m_values = new ArrayList<>();

    public void initialize()
    {
        m_values.clear();
    }

    public void accumulate(final AllType value)
    {
        if (!value.isNull()) {
            m_values.add(value.getCopy());
        }
    }

    public void getMedian(final AllType result)
    {
        m_values.sort(ORDER);
        final int size = m_values.size();
        final AllType middle = (size == 0) ? null : m_values.get((size - 1) / 2);
        set(result, middle);
        if (middle != null && middle.getDataType().isNumeric()) {
            result.setDouble((middle.getDouble() + m_values.get(size / 2).getDouble()) / 2);
        }
    }

    /** Sets result to value, or to null when there is none. */
    static void set(final AllType result, final AllType value)
    {
        if (value == null) {
            result.setNull();
        } else {
            result.setValue(value, false);
        }
    }
}
