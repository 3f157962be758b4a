package com.zalberio.midev.style;

/**
 * Thrown when a style or one of its values is not valid.
 */
public class InvalidStyleException extends RuntimeException
{
    /**
     * Creates the exception with the given message.
     *
     * @param message the message.
     */
    public InvalidStyleException(final String message)
    {
        super(message);
    }
}
