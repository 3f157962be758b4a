package com.zalberio.midev.style;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.IProvider;

import java.awt.Color;

/**
 * Each next() builds a new FillRendition whose fill is the next colour from the wrapped provider,
 * with opacity left null.
 */
public final class FillRenditionProvider implements IProvider<IFillRendition>
{
    /**
     * Creates a FillRenditionProvider from a IProvider&lt;Color&gt;.
     * @param colorProvider The Provider that will supply the fill color.
     */
    public FillRenditionProvider(final IProvider<Color> colorProvider)
    {
        ArgumentValidator.assertNotNullReference("colorProvider", colorProvider);
        m_colorProvider = colorProvider;
    }

    @Override
    public void reset()
    {
        // Resetting simply restarts the wrapped colour provider's sequence.
        m_colorProvider.reset();
    }

    @Override
    public IFillRendition next()
    {
        final FillRendition style = new FillRendition();
        style.setFill(m_colorProvider.next());
        return style;
    }

    @Override
    public IProvider<IFillRendition> getCopy()
    {
        return new FillRenditionProvider(this);
    }

    /** Creates a FillRenditionProvider by copying values from the given object. */
    private FillRenditionProvider(final FillRenditionProvider toCopy)
    {
        // The copy holds its own getCopy of the colour provider rather than sharing the reference.
        m_colorProvider = toCopy.m_colorProvider.getCopy();
    }

    // --------------------------------------------------------------------
    // Fields
    // --------------------------------------------------------------------
    private final IProvider<Color> m_colorProvider;
}
