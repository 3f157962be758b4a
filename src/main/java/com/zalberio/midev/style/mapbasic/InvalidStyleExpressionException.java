package com.zalberio.midev.style.mapbasic;

import com.zalberio.midev.style.InvalidStyleException;

/**
 * Thrown when a MapBasic style string cannot be parsed.
 */
public class InvalidStyleExpressionException extends InvalidStyleException
{
    /**
     * Creates the exception with the given message.
     *
     * @param message the message, usually the faulty expression.
     */
    public InvalidStyleExpressionException(final String message)
    {
        super(message);
    }
}
