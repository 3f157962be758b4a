package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.EnumSet;
import java.util.Set;

/**
 * Returns &lt;true&gt; for the query if this logical operator and associated operands
 * result in true.
 */
@PublicAPI
public enum LogicalOperator
{
    /**
     * Returns true if and associated operands results in true
     */
    AND,
    /**
     * Returns true if or associated operands results in true
     */
    OR,
    /**
     * Returns true if something results false and vice versa
     */
    NOT;

    /**
     * Contains all logical operators
     */
    @PrivateAPI
    public static final Set<LogicalOperator> ALL = EnumSet.allOf(LogicalOperator.class);
}
