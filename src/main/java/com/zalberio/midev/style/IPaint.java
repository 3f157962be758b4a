package com.zalberio.midev.style;

import java.io.Serializable;

/**
 * A paint other than a plain colour, used to fill or stroke.
 */
public interface IPaint extends Serializable
{
}
