/*
 * Pairs an attribute name with a pattern value and an optional escape character for a LIKE match.
 * equals and hashCode both use all three fields, so two filters built from equal parts compare
 * equal and hash alike.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * Matches string value using pattern where the % wildcard means zero or more characters and the
 * _ wildcard means just one character.
 * @see InListFilter
 * @see IsNullFilter
 */
@PublicAPI
public final class LikeFilter implements IFilter
{
    private final String m_attributeName;
    private final IAttributeValue m_patternArgument;
    /**
     * Null means no escape character, which is what the two-argument constructor passes.
     */
    private final Character m_escapeCharacter;

    public LikeFilter(String attributeName, IAttributeValue patternArgument)
    {
        this(attributeName, patternArgument, null);
    }

    public LikeFilter(String attributeName, IAttributeValue patternArgument, Character escapeCharacter)
    {
        // Only the name and the pattern are checked, so a null escape character is accepted.
        ArgumentValidator.assertNotEmptyString("attributeName", attributeName);
        ArgumentValidator.assertNotNullReference("patternArgument", patternArgument);
        m_attributeName = attributeName;
        m_patternArgument = patternArgument;
        m_escapeCharacter = escapeCharacter;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public IAttributeValue getPatternArgument()
    {
        return m_patternArgument;
    }

    /**
     * @return the escape character, or null if none is set
     */
    public Character getEscapeCharacter()
    {
        return m_escapeCharacter;
    }

    public boolean isSpatial()
    {
        return false;
    }

    @Override
    public boolean equals( final Object o )
    {
        if( this == o )
            return true;
        if( o == null || getClass() != o.getClass() )
            return false;

        final LikeFilter that = (LikeFilter)o;

        if( !m_attributeName.equals( that.m_attributeName ) )
            return false;

        // Null-safe comparison: two null escapes match, while a null and a non-null do not.
        if( !( m_escapeCharacter != null ? m_escapeCharacter.equals( that.m_escapeCharacter ) : that.m_escapeCharacter == null ) )
            return false;

        // Equality of the pattern is left to the IAttributeValue's own equals.
        if( !m_patternArgument.equals( that.m_patternArgument ) )
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // A 31-multiplier mix of the name, pattern and escape, in that order, where a null escape
        // adds 0. With name hash n and pattern hash p and no escape, the result is 31 * (31 * n +
        // p).
        int result = m_attributeName.hashCode();
        result = 31 * result + m_patternArgument.hashCode();
        result = 31 * result + ( m_escapeCharacter != null ? m_escapeCharacter.hashCode() : 0 );
        return result;
    }


}
