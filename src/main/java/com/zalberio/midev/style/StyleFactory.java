package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;

import java.awt.Color;

/**
 * This class is a factory for styles instances.
 *
 */
public final class StyleFactory {

    private StyleFactory() {
    }

    /**
     * Creates interior (brush) with specified interior type.
     *
     * @param interiorType interior (brush) type. {@code Color} instance mean solid (swatch color) fill, {@code IPaint}
     * implementation means brush.
     * @return interior (brush) instance.
     */
    public static IInterior createInterior(Object interiorType) {
        // A null opacity is passed on to the fill unchanged.
        return createInterior(interiorType, null);
    }

    /**
     * Creates interior (brush) with specified interior type.
     *
     * @param interiorType interior (brush) type. {@code Color} instance mean solid (swatch color) fill, {@code IPaint}
     * implementation means brush.
     * @param opacity opacity for filling.
     * @return interior (brush) instance.
     */
    public static IInterior createInterior(Object interiorType, Double opacity) {
        // A null type gives no interior at all rather than an empty one.
        if (interiorType == null) {
            return null;
        }
        IFillRendition fill = new FillRendition();

        // A type that is neither IPaint nor Color leaves the fill without paint, but the interior
        // is still returned.
        setFill(fill, interiorType);
        fill.setOpacity(opacity);

        IInterior interior = new Interior();
        interior.add(fill);
        return interior;
    }

    /**
     * Creates line style for specified parameters. If both {@code strokeType} and {@code width} are {@code null}
     * then {@code null} is returned.
     *
     * @param strokeType stroke type. {@code Color} instance mean solid color stroke, {@code IPaint}
     * implementation means brush.
     * @param width pen width.
     *
     * @return line style for specified parameters.
     */
    public static ILineStyle createLineStyle(Object strokeType, PaperLength width) {
        return createLineStyle(strokeType, width, null);
    }

    /**
     * Creates line style for specified parameters. If both {@code strokeType} and {@code width} are {@code null}
     * then {@code null} is returned.
     *
     * @param strokeType stroke type. {@code Color} instance mean solid color stroke, {@code IPaint}
     * implementation means brush.
     * @param width pen width.
     * @param renditionOpacity opacity of single rendition
     *
     * @return line style for specified parameters.
     */
    public static ILineStyle createLineStyle(Object strokeType, PaperLength width, Double renditionOpacity) {
        // Null is returned only when both arguments are null. Either one alone is enough to build
        // a one-rendition style.
        if (strokeType == null && width == null) {
            return null;
        }
        ILineRendition lineRend = new LineRendition();
        if (strokeType != null) {
            setStroke(lineRend, strokeType);
        }
        if (width != null) {
            lineRend.setWidth(width);
        }
        // Opacity is set even when null, unlike stroke and width.
        lineRend.setOpacity(renditionOpacity);
        ILineStyle lineStyle = new LineStyle();
        lineStyle.add(lineRend);
        return lineStyle;
    }

    /**
     * Creates area style for specified fill and stroke types.
     *
     * @param fillType fill type. {@code Color} instance mean solid (swatch color) fill, {@code IPaint}
     * @param borderType border type. {@code Color} instance mean solid color stroke, {@code IPaint}
     * implementation means brush.
     * @param borderWidth border pen width in points.
     *
     * @return area style instance for specified types.
     */
    public static IAreaStyle createAreaStyle(Object fillType, Object borderType, double borderWidth) {
        // A bare double is always taken as points, for example 1.5 becomes 1.5 pt. Because the
        // width is then never null, a border is always built even when borderType is null.
        return createAreaStyle(fillType, borderType, new PaperLength(borderWidth, PaperUnit.POINT));
    }

    /**
     * Creates area style for specified fill and stroke types.
     *
     * @param fillType fill type. {@code Color} instance mean solid (swatch color) fill, {@code IPaint}
     * @param borderType border type. {@code Color} instance mean solid color stroke, {@code IPaint}
     * implementation means brush.
     * @param borderWidth border pen width.
     *
     * @return area style instance for specified types.
     */
    public static IAreaStyle createAreaStyle(Object fillType, Object borderType, PaperLength borderWidth) {
        return createAreaStyle(fillType, null, borderType, null, borderWidth);
    }
    /**
     * Creates area style for specified fill and stroke types.
     *
     * @param fillType fill type. {@code Color} instance mean solid (swatch color) fill, {@code IPaint}.
     * @param fillOpacity opacity for filling.
     * @param borderType border type. {@code Color} instance mean solid color stroke, {@code IPaint}
     * implementation means brush.
     * @param borderOpacity border opacity.
     * @param borderWidth border pen width.
     *
     * @return area style instance for specified types.
     */
    public static IAreaStyle createAreaStyle(Object fillType, Double fillOpacity, Object borderType,
                                             Double borderOpacity, PaperLength borderWidth) {
        IAreaStyle areaStyle = new AreaStyle();
        // An existing ILineStyle is used as-is, and borderWidth and borderOpacity are then
        // ignored.
        if (borderType instanceof ILineStyle) {
            areaStyle.setBorder((ILineStyle) borderType);
        } else {
            // The border becomes null when both borderType and borderWidth are null.
            areaStyle.setBorder(createLineStyle(borderType, borderWidth, borderOpacity));
        }

        // An existing IInterior is used as-is and fillOpacity is ignored. A null fillType leaves
        // the interior null.
        if (fillType instanceof IInterior) {
            areaStyle.setInterior((IInterior) fillType);
        } else {
            areaStyle.setInterior(createInterior(fillType, fillOpacity));
        }

        return areaStyle;
    }
    
    private static void setFill(IFillRendition fill, Object type) {
        // IPaint is checked before Color. Any other type is silently ignored.
        if (type instanceof IPaint) {
            fill.setFill((IPaint) type);
        } else if (type instanceof Color) {
            fill.setFill((Color) type);
        }
    }
    
    private static void setStroke(ILineRendition lineRend, Object type) {
        if (type instanceof IPaint) {
            lineRend.setStroke((IPaint) type);
        } else if (type instanceof Color) {
            lineRend.setStroke((Color) type);
        }
    }
}
