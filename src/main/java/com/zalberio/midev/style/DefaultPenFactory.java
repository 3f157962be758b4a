package com.zalberio.midev.style;

/** Creates LineRendition objects holding the default pen values. */
public final class DefaultPenFactory
{
    /** Gets the default pen values for a concrete Pen. */
    public static LineRendition getDefaultPenValues()
    {
        // A new LineRendition is built on every call, so a caller may change the result freely.
        final LineRendition result = new LineRendition();
        result.setLineCap(ILineRendition.LineCap.ROUND);
        result.setLineJoin(ILineRendition.LineJoin.ROUND);
        result.setMarkerPlacement(IMarkerPlacement.NONE);
        result.setMiterLimit(null);
        result.setOpacity(1);
        // Dash.NONE throws from its getters, so code reading this pen must test for NONE first.
        result.setDash(Dash.NONE);
        return result;
    }

    /** Ensure no instances are ever created. */
    private DefaultPenFactory()
    {

    }
}
