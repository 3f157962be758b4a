/*
 * Holds six optional raster display settings: opacity, brightness, contrast, grayscale, null
 * colour and null transparency. Each stays null until set. Setters store the given reference as
 * is, with no range checks. getCopy, equals and hashCode all cover the same six fields, so a fresh
 * copy equals its source and hashes alike.
 */
package com.zalberio.midev.style;

import java.awt.Color;

/**
 * Provides properties for grid style.
 *
 */
public final class GridStyle implements IGridStyle {

    private Number m_opacity;
    private Number m_brightness;
    private Number m_contrast;
    private Boolean m_isGrayScale;
    private Color m_nullColor;
    private Boolean m_isNullTransparent;

    public Number getOpacity() {
        return m_opacity;
    }

    public void setOpacity(Number opacity) {
        m_opacity = opacity;
    }

    public Number getBrightness() {
        return m_brightness;
    }

    public void setBrightness(Number brightness) {
        m_brightness = brightness;
    }

    public Number getContrast() {
        return m_contrast;
    }

    public void setContrast(Number contrast) {
        m_contrast = contrast;
    }

    public Boolean getGrayscale() {
        return m_isGrayScale;
    }

    public void setGrayscale(Boolean grayscale) {
        m_isGrayScale = grayscale;
    }

    public Color getNullColor() {
        return m_nullColor;
    }

    public void setNullColor(Color nullColor) {
        m_nullColor = nullColor;
    }

    /**
     * Returns null when never set, and unboxing that into a boolean throws NullPointerException;
     * the other Boolean getter behaves the same.
     */
    public Boolean isNullTransparent() {
        return m_isNullTransparent;
    }

    public void setNullTransparent(Boolean nullTransparent) {
        m_isNullTransparent = nullTransparent;
    }

    /**
     * Copies references, so the copy shares the same Number and Color objects as this style.
     */
    public GridStyle getCopy() {
        GridStyle copy = new GridStyle();
        copy.m_brightness = m_brightness;
        copy.m_contrast = m_contrast;
        copy.m_isGrayScale = m_isGrayScale;
        copy.m_isNullTransparent = m_isNullTransparent;
        copy.m_opacity = m_opacity;
        copy.m_nullColor = m_nullColor;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GridStyle that = (GridStyle) o;

        // Uses each Number's own equals, so types must match. An Integer 50 brightness and a
        // Double 50.0 brightness are unequal, because Integer.equals accepts only Integer.
        if (m_brightness != null ? !m_brightness.equals(that.m_brightness) : that.m_brightness != null) {
            return false;
        }
        if (m_contrast != null ? !m_contrast.equals(that.m_contrast) : that.m_contrast != null) {
            return false;
        }
        if (m_isGrayScale != null ? !m_isGrayScale.equals(that.m_isGrayScale) : that.m_isGrayScale != null) {
            return false;
        }
        if (m_isNullTransparent != null ? !m_isNullTransparent.equals(that.m_isNullTransparent)
                : that.m_isNullTransparent != null) {
            return false;
        }
        if (m_opacity != null ? !m_opacity.equals(that.m_opacity) : that.m_opacity != null) {
            return false;
        }
        if (m_nullColor != null ? !m_nullColor.equals(that.m_nullColor) : that.m_nullColor != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0. Each step multiplies the running result by 31 before adding the next
        // field's hash, in the fixed order opacity, brightness, contrast, grayscale, null colour,
        // null transparency.
        int result = m_opacity != null ? m_opacity.hashCode() : 0;
        result = 31 * result + (m_brightness != null ? m_brightness.hashCode() : 0);
        result = 31 * result + (m_contrast != null ? m_contrast.hashCode() : 0);
        result = 31 * result + (m_isGrayScale != null ? m_isGrayScale.hashCode() : 0);
        result = 31 * result + (m_nullColor != null ? m_nullColor.hashCode() : 0);
        result = 31 * result + (m_isNullTransparent != null ? m_isNullTransparent.hashCode() : 0);
        return result;
    }
}
