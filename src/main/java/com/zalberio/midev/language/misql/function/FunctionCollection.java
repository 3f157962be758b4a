package com.zalberio.midev.language.misql.function;

import java.util.ArrayList;

/**
 * The functions (or operators) a resolver knows; several may share a name ("+", "-").
 */
public final class FunctionCollection<T extends AbstractFunction> extends ArrayList<T>
{
    public FunctionCollection(final int initialCapacity)
    {
        super(initialCapacity);
    }
}
