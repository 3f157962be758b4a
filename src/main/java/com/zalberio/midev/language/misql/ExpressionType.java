package com.zalberio.midev.language.misql;

/**
 * How an expression's value varies: CONSTANT for every row, FEATURE_VALUED from row to row,
 * UNKNOWN before it is resolved.
 */
public enum ExpressionType
{
   CONSTANT,
   FEATURE_VALUED,
   UNKNOWN
}
