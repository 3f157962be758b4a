package com.zalberio.midev.feature.util;

/**
 * The result of comparing two values; NOT_EQUAL is for values that differ and have no order.
 */
public enum CompareResult
{
    EQUAL,
    NOT_EQUAL,
    LESS_THAN,
    GREATER_THAN
}
