package com.zalberio.midev.geometry;

/**
 * An ordered list of positions.
 */
public interface IDirectPositionList
{
    int size();

    /**
     * @param index the index of the position.
     * @param reuse the position to fill.
     * @return reuse, holding the position at the index.
     */
    DirectPosition getDirectPosition(int index, DirectPosition reuse);

    /** Appends a copy of the position. */
    void add(DirectPosition position);
}
