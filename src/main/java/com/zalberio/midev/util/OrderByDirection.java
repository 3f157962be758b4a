package com.zalberio.midev.util;

/**
 * The direction of an order by.
 */
public enum OrderByDirection
{
    ASCENDING,
    DESCENDING
}
