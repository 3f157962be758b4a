package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;

/**
 * Weighted average of the numbers of a group: sum(value * weight) / sum(weight). A value or
 * weight that is null is skipped; null when the weights add up to 0 or the group is empty.
 */
public class WeightedAverageAccumulator
{
    private double m_weightedSum;
    private double m_weights;

    public void initialize()
    {
        m_weightedSum = 0;
        m_weights = 0;
    }

    public void accumulate(final AllType value, final AllType weight)
    {
        if (!value.isNull() && !weight.isNull()) {
            m_weightedSum += value.getDouble() * weight.getDouble();
            m_weights += weight.getDouble();
        }
    }

    public void getWtAvg(final AllType result)
    {
        if (m_weights == 0) {
            result.setNull();
        } else {
            result.setDouble(m_weightedSum / m_weights);
        }
    }
}
