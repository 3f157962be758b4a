package com.zalberio.midev.style;

/**
 * The style of an area: a border and an interior.
 */
public interface IAreaStyle extends IStyle
{
    /** The area style that draws nothing; it cannot be changed and its copy is itself. */
    IAreaStyle NONE = new IAreaStyle()
    {
        public ILineStyle getBorder()
        {
            return ILineStyle.NONE;
        }

        public void setBorder(final ILineStyle border)
        {
            throw new UnsupportedOperationException("IAreaStyle.NONE cannot be changed");
        }

        public IInterior getInterior()
        {
            return IInterior.NONE;
        }

        public void setInterior(final IInterior interior)
        {
            throw new UnsupportedOperationException("IAreaStyle.NONE cannot be changed");
        }

        public IAreaStyle getCopy()
        {
            return this;
        }
    };

    ILineStyle getBorder();

    void setBorder(ILineStyle border);

    IInterior getInterior();

    void setInterior(IInterior interior);

    @Override
    IAreaStyle getCopy();
}
