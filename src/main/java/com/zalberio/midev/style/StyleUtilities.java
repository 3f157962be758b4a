package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ArgumentValidator;

import java.awt.Color;

public final class StyleUtilities {

    private StyleUtilities() {
    }


    /**
     * Converts paper length to pixels assuming, that 1 pixel == 1/96 inch.
     *
     * @param paperLength paper length instance.
     *
     * @return length in pixels.
     * @throws IllegalArgumentException if {@code paperLength == null}
     */
    public static double convertToPixels(PaperLength paperLength) {
        // Example: 1 inch gives 96 pixels.
        ArgumentValidator.assertNotNullReference("paperLength", paperLength);
        return PaperUnit.convert(paperLength.getValue(), paperLength.getUnit(), PaperUnit.PIXEL, 96);
    }

    /**
     * Converts the given values to pixels in place assuming, that 1 pixel == 1/96 inch.
     *
     * @param values array with values defining dash pattern.
     * @param unit units which values are expressed in.
     *
     * @return converted values.
     */
    public static float[] convertToPixels(float[] values, PaperUnit unit) {
        // Values are overwritten in the caller's array, and the same array is returned. An empty
        // array comes back unchanged; a null array throws NullPointerException.
        for (int index = 0; index < values.length; index++) {
            values[index] = (float) PaperUnit.convert(values[index], unit, PaperUnit.PIXEL, 96);
        }
        return values;
    }

    /**
     * Verifies, that pen width is in correct range required by all the map renderers.
     * <b>Range:</b>
     * <ul>
     * <li>in pixels: [0, 7]</li>
     * <li>in points: [0.1, 203.7]</li>
     * </ul>
     *
     * @param width the paper length instance to validate.
     *
     * @throws IllegalArgumentException if {@code width == null}.
     * @throws InvalidStyleException if pen width value is not in valid range required by all
     * the map renderers.
     */
    public static void verifyPenWidth(PaperLength width) {
        ArgumentValidator.assertNotNullReference("width", width);
        double value = width.getValue();
        PaperUnit unit = width.getUnit();
        // Pixels are checked against [0, 7] and points against [0.1, 203.7]. For example, 0 px
        // passes and 0.05 pt fails.
        switch (unit) {
            case PIXEL:     if (value < 0 || value > 7) {
                                throw new InvalidStyleException("Pen width must be in range [1, 7] pixels "
                                        + "or [0.1, 203.7] points. Pen width of 0 pixels is allowed for pen pattern 1.");
                            }
                            break;
            case POINT:     if (value < 0.1 || value > 203.7) {
                                throw new InvalidStyleException("Pen width must be in range [1, 7] pixels "
                                        + "or [0.1, 203.7] points. Pen width of 0 pixels is allowed for pen pattern 1.");
                            }
                            break;
            default:        //any other unit is converted to points
                            // Any other unit is checked in points after conversion. It must fall
                            // in the same [0.1, 203.7] range.
                            value = width.getValue(PaperUnit.POINT, null);
                            if (value < 0.1 || value > 203.7) {
                                throw new InvalidStyleException("Pen width must be in range [1, 7] pixels "
                                        + "or [0.1, 203.7] points. Pen width of 0 pixels is allowed for pen pattern 1.");
                            }
        }
    }

    public static IInterior updateInterior(IInterior interior) {
        // Pattern 0 stands for "no pattern". A null interior, NONE, or a null pattern all leave
        // the interior returned unchanged.
        int pattern = 0;
        if (interior != null && interior != IInterior.NONE && interior.getPattern() != null) {
            pattern = interior.getPattern();
        }
        // An interior is rebuilt only when it has a pattern but no renditions. interior cannot be
        // null here, because a non-zero pattern requires it.
        if (pattern != 0 && interior.isEmpty()) {
            Color fgColor = interior.getForeground();
            Color bgColor = interior.getBackground();
            Boolean isBackgroundTransparent = interior.isBackgroundTransparent();

            // Missing colors default to white, and a missing transparency flag defaults to a
            // transparent background.
            if (fgColor == null) {
                fgColor = Color.WHITE;
            }
            if (bgColor == null) {
                bgColor = Color.WHITE;
            }
            if (isBackgroundTransparent == null) {
                isBackgroundTransparent = Boolean.TRUE;
            }
            interior = SimpleStyleFactory.createBrush(pattern, fgColor, bgColor, isBackgroundTransparent);
        }
        return interior;
    }

    public static IPointStyle getAsPointStyle(IStyle style) {
        IPointStyle pointStyle = null;
        // The composite check comes first, so a composite style yields its own point style. Any
        // other type, or null, gives null.
        if (style instanceof ICompositeStyle) {
            pointStyle = ((ICompositeStyle) style).getPointStyle();
        } else if (style instanceof IPointStyle) {
            pointStyle = (IPointStyle) style;
        }
        return pointStyle;
    }

    public static IGridStyle getGridStyle(IStyle iStyle) {
        if (iStyle instanceof ICompositeStyle) {
            return ((ICompositeStyle) iStyle).getGridStyle();
        } else if (iStyle instanceof IGridStyle) {
            return (IGridStyle) iStyle;
        }
        return null;
    }

    public static IRasterStyle getRasterStyle(IStyle iStyle) {
        if (iStyle instanceof ICompositeStyle) {
            return ((ICompositeStyle) iStyle).getRasterStyle();
        } else if (iStyle instanceof IRasterStyle) {
            return (IRasterStyle) iStyle;
        }
        return null;
    }

    public static IGridStyle convertToGridStyle(IRasterStyle rasterStyle) {
       if (rasterStyle == null) {
           return null;
       }
       // Field mapping: transparent color corresponds to null color, and "transparent color
       // enabled" corresponds to "null transparent".
       IGridStyle gridStyle = new GridStyle();
       gridStyle.setOpacity(rasterStyle.getOpacity());
       gridStyle.setBrightness(rasterStyle.getBrightness());
       gridStyle.setContrast(rasterStyle.getContrast());
       gridStyle.setGrayscale(rasterStyle.getRenderGrayscale());
       gridStyle.setNullTransparent(rasterStyle.isTransparentColorEnabled());
       gridStyle.setNullColor(rasterStyle.getTransparentColor());
       return gridStyle;
    }

    public static IRasterStyle convertToRasterStyle(IGridStyle gridStyle) {
       if (gridStyle == null) {
           return null;
       }
       // This is the inverse of convertToGridStyle. A null grid style gives null.
       IRasterStyle rasterStyle = new RasterStyle();
       rasterStyle.setBrightness(gridStyle.getBrightness());
       rasterStyle.setContrast(gridStyle.getContrast());
       rasterStyle.setOpacity(gridStyle.getOpacity());
       rasterStyle.setRenderGrayscale(gridStyle.getGrayscale());
       rasterStyle.setTransparentColor(gridStyle.getNullColor());
       rasterStyle.setTransparentColorEnabled(gridStyle.isNullTransparent());
       return rasterStyle;
    }
}
