package com.zalberio.midev.language.misql.function;

import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * A named function (or operator) and its possible signatures.
 */
public abstract class AbstractFunction
{
    protected AbstractFunction(final String name)
    {
        this(name, new FunctionSignature[0]);
    }

    /** Creates the function; each signature is told that it belongs to it. */
    protected AbstractFunction(final String name, final FunctionSignature[] possibleSignatures)
    {
        m_name = name;
        m_signatures = possibleSignatures;
        for (FunctionSignature signature : possibleSignatures) {
            signature.setFunction(this);
        }
    }

    public String getName()
    {
        return m_name;
    }

    public FunctionSignature[] getSignatures()
    {
        return m_signatures;
    }

    @Override
    public String toString()
    {
        return m_name;
    }

    private final String m_name;
    private final FunctionSignature[] m_signatures;
}
