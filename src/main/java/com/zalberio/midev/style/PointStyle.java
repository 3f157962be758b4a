/*
 * Keeps an ordered list of symbols together with an optional x offset, y offset, rotation and
 * background box. The list methods pass straight through to an internal ArrayList, so the symbols
 * are drawn in list order. getCopy goes through the private copy constructor, which copies each
 * symbol. equals and hashCode cover the list and all four other fields.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents the multi-layer point style. It is a list of {@code ISymbol}s that are drawn in the
 * order they were added.
 *
 */
public final class PointStyle implements IPointStyle {

    /**
     * Each constructor gives this field a fresh ArrayList, so it is never shared with a caller's
     * list or with a copy.
     */
    private List<ISymbol> m_symbols;
    /**
     * Null is a legal value for the offsets, rotation and background; the no-arg and list
     * constructors leave them null, and equals and hashCode treat two nulls as equal.
     */
    private Double m_xOffset;
    private Double m_yOffset;
    private Angle m_rotation;
    private BoxBackground m_background;

    /**
     * Creates empty point style.
     */
    public PointStyle() {
        m_symbols = new ArrayList<ISymbol>();
        m_xOffset = null;
        m_yOffset = null;
        m_rotation = null;
    }

    /**
     * Creates point style with the given array of symbols.
     *
     * @param symbols array of symbols.
     */
    public PointStyle(ISymbol... symbols) {
        // Arrays.asList only wraps the varargs array, but the list constructor then copies it, so
        // changing the array afterwards does not change this style.
        this(Arrays.asList(symbols));
    }

    /**
     * Creates point style with the given list of symbols.
     *
     * @param symbols list of symbols.
     */
    public PointStyle(List<ISymbol> symbols) {
        m_symbols = new ArrayList<ISymbol>();
        // Copying into a new list keeps later changes to the caller's list from reaching this
        // style; null elements are kept as given.
        m_symbols.addAll(symbols);
    }

    /**
     * Each symbol is copied through getCopy and null entries stay null, so editing a symbol of the
     * copy leaves the original alone; offsets, rotation and background are taken over as the same
     * references.
     */
    private PointStyle(PointStyle point) {
        m_xOffset = point.m_xOffset;
        m_yOffset = point.m_yOffset;
        m_rotation = point.m_rotation;
        m_background = point.m_background;
        m_symbols = new ArrayList<ISymbol>();
        for (ISymbol sym : point.m_symbols) {
            m_symbols.add(sym == null ? null : sym.getCopy());
        }
    }
    
    /**
     * The index-based methods delegate to ArrayList and throw IndexOutOfBoundsException for an
     * index outside the list.
     */
    public ISymbol get(int index) {
        return m_symbols.get(index);
    }

    public ISymbol set(int index, ISymbol symbol) {
        return m_symbols.set(index, symbol);
    }

    public boolean add(ISymbol symbol) {
        return m_symbols.add(symbol);
    }

    public void clear() {
        m_symbols.clear();
    }

    public void add(int index, ISymbol symbol) {
        m_symbols.add(index, symbol);
    }

    public ISymbol remove(int index) {
        return m_symbols.remove(index);
    }

    /**
     * The iterator runs over an unmodifiable view, so its remove throws
     * UnsupportedOperationException; structural changes must go through add, set, remove or clear.
     */
    public Iterator<ISymbol> iterator() {
        return Collections.unmodifiableList(m_symbols).iterator();
    }

    public int size() {
        return m_symbols.size();
    }

    public boolean isEmpty() {
        return m_symbols.isEmpty();
    }

    public Double getXOffset() {
        return m_xOffset;
    }

    public void setXOffset(Double xOffset) {
        m_xOffset = xOffset;
    }

    public Double getYOffset() {
        return m_yOffset;
    }

    public void setYOffset(Double yOffset) {
        m_yOffset = yOffset;
    }

    public Angle getRotation() {
        return m_rotation;
    }

    public void setRotation(Angle rotation) {
        m_rotation = rotation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PointStyle that = (PointStyle) o;

        // List.equals compares element by element, so two styles match only with equal symbols in
        // the same order.
        if (m_symbols != null ? !m_symbols.equals(that.m_symbols) : that.m_symbols != null) {
            return false;
        }
        if (m_xOffset != null ? !m_xOffset.equals(that.m_xOffset) : that.m_xOffset != null) {
            return false;
        }
        if (m_yOffset != null ? !m_yOffset.equals(that.m_yOffset) : that.m_yOffset != null) {
            return false;
        }
        if (m_rotation != null ? !m_rotation.equals(that.m_rotation) : that.m_rotation != null) {
            return false;
        }
        if (m_background != null ? !m_background.equals(that.m_background) : that.m_background != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1, and with the four other fields null the result is
        // 1*29^4 = 707281.
        int result = m_symbols != null ? m_symbols.hashCode() : 17;
        result = 29 * result + (m_xOffset != null ? m_xOffset.hashCode() : 0);
        result = 29 * result + (m_yOffset != null ? m_yOffset.hashCode() : 0);
        result = 29 * result + (m_rotation != null ? m_rotation.hashCode() : 0);
        result = 29 * result + (m_background != null ? m_background.hashCode() : 0);
        return result;
    }

    public IPointStyle getCopy() {
        return new PointStyle(this);
    }

    public BoxBackground getBackground() {
        return m_background;
    }

    public void setBackground(BoxBackground background) {
        m_background = background;
    }
}
