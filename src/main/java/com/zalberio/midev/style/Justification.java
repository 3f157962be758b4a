package com.zalberio.midev.style;

/**
 * The justification of a marker against its point of a line.
 */
public enum Justification
{
    LEFT,
    RIGHT
}
