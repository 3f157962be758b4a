package com.zalberio.midev.style;

/**
 * The style of a point: a list of symbols drawn in order.
 */
public interface IPointStyle extends IStyle
{
    /** The point style that draws nothing; it cannot be changed and its copy is itself. */
    IPointStyle NONE = new IPointStyle()
    {
        public int size()
        {
            return 0;
        }

        public ISymbol get(final int index)
        {
            throw new IndexOutOfBoundsException("IPointStyle.NONE has no symbol");
        }

        public boolean add(final ISymbol symbol)
        {
            throw new UnsupportedOperationException("IPointStyle.NONE cannot be changed");
        }

        public IPointStyle getCopy()
        {
            return this;
        }
    };

    int size();

    ISymbol get(int index);

    boolean add(ISymbol symbol);

    @Override
    IPointStyle getCopy();
}
