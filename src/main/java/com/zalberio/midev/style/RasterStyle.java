/*
 * Holds six optional raster display settings as plain get/set pairs: opacity, brightness,
 * contrast, grayscale rendering, a transparent colour and whether that colour is enabled. No
 * constructor sets them, so every field starts null, and null is a legal value throughout. getCopy
 * builds a new instance with the same field values. equals and hashCode compare all six fields and
 * treat two nulls as equal.
 */
package com.zalberio.midev.style;

import java.awt.Color;

/**
 * Provides properties for raster style.
 *
 */
public final class RasterStyle implements IRasterStyle {

    /**
     * These settings are typed as Number, so equality depends on the boxed type: an Integer 50 and
     * a Double 50.0 are not equal in equals.
     */
    private Number m_opacity;
    private Number m_brightness;
    private Number m_contrast;
    private Boolean m_isGrayScale;
    private Color m_transparentColor;
    private Boolean m_isTransparentColorEnabled;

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

    public Boolean getRenderGrayscale() {
        return m_isGrayScale;
    }

    public void setRenderGrayscale(Boolean renderGrayscale) {
        m_isGrayScale = renderGrayscale;
    }

    public Color getTransparentColor() {
        return m_transparentColor;
    }

    public void setTransparentColor(Color transparentColor) {
        m_transparentColor = transparentColor;
    }

    /**
     * This returns a Boolean rather than a boolean, so it can be null, and unboxing it directly in
     * a condition would throw NullPointerException.
     */
    public Boolean isTransparentColorEnabled() {
        return m_isTransparentColorEnabled;
    }

    public void setTransparentColorEnabled(Boolean isTransparentColorEnabled) {
        m_isTransparentColorEnabled = isTransparentColorEnabled;
    }

    /**
     * The copy points at the same value objects; setting a field on it later only replaces the
     * copy's own reference and leaves this instance unchanged.
     */
    public RasterStyle getCopy() {
        RasterStyle copy = new RasterStyle();
        copy.m_brightness = m_brightness;
        copy.m_contrast = m_contrast;
        copy.m_isGrayScale = m_isGrayScale;
        copy.m_isTransparentColorEnabled = m_isTransparentColorEnabled;
        copy.m_opacity = m_opacity;
        copy.m_transparentColor = m_transparentColor;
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

        RasterStyle that = (RasterStyle) o;

        // Each check follows one pattern: a non-null field must equal the other style's field, and
        // a null field matches only a null one.
        if (m_brightness != null ? !m_brightness.equals(that.m_brightness) : that.m_brightness != null) {
            return false;
        }
        if (m_contrast != null ? !m_contrast.equals(that.m_contrast) : that.m_contrast != null) {
            return false;
        }
        if (m_isGrayScale != null ? !m_isGrayScale.equals(that.m_isGrayScale) : that.m_isGrayScale != null) {
            return false;
        }
        if (m_isTransparentColorEnabled != null ? !m_isTransparentColorEnabled.equals(that.m_isTransparentColorEnabled)
                : that.m_isTransparentColorEnabled != null) {
            return false;
        }
        if (m_opacity != null ? !m_opacity.equals(that.m_opacity) : that.m_opacity != null) {
            return false;
        }
        if (m_transparentColor != null ? !m_transparentColor.equals(that.m_transparentColor)
                : that.m_transparentColor != null) {
            return false;
        }
        return true;
    }

    @Override
	public int hashCode() {
        // Fields are folded in a fixed order with multiplier 31; when every field is null the
        // result is 0.
        int result = m_opacity != null ? m_opacity.hashCode() : 0;
        result = 31 * result + (m_brightness != null ? m_brightness.hashCode() : 0);
        result = 31 * result + (m_contrast != null ? m_contrast.hashCode() : 0);
        result = 31 * result + (m_isGrayScale != null ? m_isGrayScale.hashCode() : 0);
        result = 31 * result + (m_transparentColor != null ? m_transparentColor.hashCode() : 0);
        result = 31 * result + (m_isTransparentColorEnabled != null ? m_isTransparentColorEnabled.hashCode() : 0);
        return result;
    }
}
