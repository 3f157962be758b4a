package com.zalberio.midev.language;

import java.util.regex.Pattern;

/**
 * Turns LIKE patterns into regex strings whose literal runs are quoted.
 */
public final class PatternUtilities
{
    /**
     * Converts a SQL-92 pattern to a Perl5-compatible regular expression string.
     *
     * @param likePattern The SQL-92 pattern to be converted.
     *
     * @return A Perl5-compatible regular expression string.
     */
    public static String LikeToRegex(final String likePattern)
    {
        // No escape character; the space passed here is ignored because hasEscapeChar is false.
        return LikeToRegex(likePattern, false, ' ');
    }


    /**
     * Converts a SQL-92 pattern to a Perl5-compatible regular expression string.
     *
     * @param likePattern The SQL-92 pattern to be converted.
     *
     * @param escapeChar The character specified (in an SQL-92 expression) to escape '_' and '%'. 
     *
     * @return A Perl5-compatible regular expression string.
     */
    public static String LikeToRegex(final String likePattern, final char escapeChar)
    {
        return LikeToRegex(likePattern, true, escapeChar);
    }


    /**
     * Converts a SQL-92 pattern to a Perl5-compatible regular expression string.
     *
     * @param likePattern The SQL-92 pattern to be converted.
     *
     * @param hasEscapeChar Flag true if escapeChar is valid, otherwise false.
     *
     * @param escapeChar The character specified (in an SQL-92 expression) to escape '_' and '%'. 
     *
     * @return A Perl5-compatible regular expression string.
     */
    private static String LikeToRegex(final String likePattern, final boolean hasEscapeChar, final char escapeChar)
    {
        if (likePattern == null)
        {
            return null;
        }

        final StringBuilder pattern = new StringBuilder("");
        // Collects plain characters until a wildcard or the end, then quotes them as one run.
        final StringBuilder literal = new StringBuilder("");

        // '0' -> want a char
        // '1' -> escaped char
        int state = 0;

        for (int i = 0; i < likePattern.length(); i++)
        {
            final char currentChar = likePattern.charAt(i); 

            switch (state)
            {
            case 0:
                if (hasEscapeChar && currentChar == escapeChar)
                {
                    state = 1;
                }
                else
                {
                    processChar(currentChar, literal, pattern);
                }
                break;

            case 1:
                switch (currentChar)
                {
                // An escaped wildcard is literal, e.g. "50!%" with '!' gives \Q50%\E.
                case '_':
                case '%':
                    literal.append(currentChar);
                    break;

                // An escape before an ordinary character keeps both, so "a!b" stays literal "a!b".
                default:
                    processChar(escapeChar, literal, pattern);
                    literal.append(currentChar);
                    break;
                }
                state = 0;
                break;
            }
        }

        // An escape character at the very end is kept as a literal.
        if (state == 1)
        {
            processChar(escapeChar, literal, pattern);
        }

        if (literal.length() > 0)
        {
            // "a%b_" gives \Qa\E.*\Qb\E. with no anchors added.
            pattern.append(Pattern.quote(literal.toString()));
        }

        return pattern.toString();
    }


    /**
     * Processes a character from a SQL-92 pattern and converts it to a Perl5-compatible regular expression string.
     * Called from LikeToRegex().
     *
     * @param c The character to be processed.
     *
     * @param literal Accumulator for literal strings.
     *
     * @param pattern The output pattern string.
     */
    private static void processChar(final char c, final StringBuilder literal, final StringBuilder pattern)
    {
        switch (c)
        {
        case '_':
        case '%':
            processWildcardChar(c, literal, pattern);
            break;

        default:
            literal.append(c);
            break;
        }
    }


    /**
     * Processes a wildcard character from a SQL-92 pattern. 
     * Called from processChar().
     *
     * @param c The character to be processed.
     *
     * @param literal Accumulator for literal strings.
     *
     * @param pattern The output pattern string.
     */
    private static void processWildcardChar(final char c, final StringBuilder literal, final StringBuilder pattern)
    {
        if (literal.length() > 0)
        {
            pattern.append(Pattern.quote(literal.toString()));
        }

        switch (c)
        {
        case '_':
            pattern.append('.');
            break;

        case '%':
            pattern.append('.');
            pattern.append('*');
            break;
        }

        // Cleared so the next literal run is quoted on its own.
        literal.delete(0, literal.length());
    }

}
