/*
 * A list of positions stored interleaved as x0, y0, x1, y1, … in one double array that grows when
 * full. The size counts positions, not doubles; unused doubles may follow the last position.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.IDirectPositionList;

import java.util.Arrays;

/**
 * A growable list of positions, held as x, y pairs in one array.
 */
public final class DirectPositionArray implements IDirectPositionList
{
    /**
     * Holds 2 * m_size used doubles; the length of the array is the capacity in doubles.
     */
    private double[] m_coordinates;
    private int m_size;

    public DirectPositionArray(final int capacity)
    {
        // The capacity is given in positions. A capacity of 0 is allowed: the first add then grows
        // the array.
        m_coordinates = new double[2 * capacity];
    }

    /** Makes a copy of the positions. */
    public DirectPositionArray(final IDirectPositionList positions)
    {
        this(positions.size());
        // One position is filled for each index and its x and y are copied by add, so reusing it
        // across iterations is harmless.
        final DirectPosition position = new DirectPosition();
        for (int i = 0; i < positions.size(); i++) {
            add(positions.getDirectPosition(i, position));
        }
    }

    public void add(final double x, final double y)
    {
        // The array is full when it holds m_size pairs, and it then doubles in length, to at least
        // 8. For example, capacity 0 grows to 8 doubles (4 positions), then to 16.
        if (2 * m_size == m_coordinates.length) {
            m_coordinates = Arrays.copyOf(m_coordinates, Math.max(8, 2 * m_coordinates.length));
        }
        m_coordinates[2 * m_size] = x;
        m_coordinates[2 * m_size + 1] = y;
        m_size++;
    }

    @Override
    public void add(final DirectPosition position)
    {
        add(position.getX(), position.getY());
    }

    @Override
    public int size()
    {
        return m_size;
    }

    @Override
    public DirectPosition getDirectPosition(final int index, final DirectPosition reuse)
    {
        // The check is against m_size, not the array length, so the unused tail is never read.
        if (index < 0 || index >= m_size) {
            throw new IndexOutOfBoundsException(index);
        }
        reuse.setLocation(m_coordinates[2 * index], m_coordinates[2 * index + 1]);
        return reuse;
    }
}
