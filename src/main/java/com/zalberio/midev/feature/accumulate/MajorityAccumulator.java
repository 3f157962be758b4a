package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;

/**
 * The value held by more than half of the values of a group; nulls are skipped. Null when no
 * value has a majority (a tie included) or the group is empty.
 */
public class MajorityAccumulator extends ModeAccumulator
{
    public void getMajority(final AllType result)
    {
        if (setMode(result) <= 0.5) {
            result.setNull();
        }
    }
}
