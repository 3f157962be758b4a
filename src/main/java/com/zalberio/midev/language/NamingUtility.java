package com.zalberio.midev.language;

import com.zalberio.midev.feature.AttributeType;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility to ensure a field name is okay to use.
 *
 */
public final class NamingUtility {

    /**
     * No name returned by MakeFieldnameOKToUse is longer than this.
     */
    public static final int MAX_ALIAS_LENGTH = 30;
    /**
     * Allowed only as the last character of an identifier, never as the first.
     */
    private static final String basicautotype = "$@%!&";
    /**
     * Allowed anywhere except that '#' may not start an identifier.
     */
    private static final String otheridentchars = "#_~";

    /**
     * Stored upper-cased so names that differ only in case collide.
     */
    private final Set<String> m_namesInUse = new HashSet<String>();

    /**
     * Add a name to our list of names in use.
     *
     * @param name Name to add to our list of names in use
     */
    public void add(final String name) {

        // A null name throws here.
        m_namesInUse.add(name.toUpperCase());
    }

    /**
     * Make a fieldname okay for use
     *
     * @param proposed Fieldname proposed
     *
     * @return A name that is derived from proposed and is not already in use by anyone calling us.
     */
    public String MakeFieldnameOKToUse(final String proposed, final AttributeType type) {

        String identifier = proposed;
        if (!FieldnameOKToUse(proposed, type)) {
            if (!isidentifier(proposed)) {
                identifier = string2identifier(proposed);
            } else {
                /*
                 * just need another underscore in front
                 */
                identifier = "_" + proposed;
            }
        }

        // Cut after the prefix is added, so a name of exactly 30 characters loses its last one.
        if (identifier.length() > MAX_ALIAS_LENGTH) {
            identifier = identifier.substring(0, MAX_ALIAS_LENGTH);
        }

        // Adds "_1", "_2", and so on until the upper-cased result is unused, e.g. "NAME" then
        // "NAME_1".
        if (m_namesInUse.contains(identifier.toUpperCase())) {
            int counter = 1;
            String newidentifier;
            final int identifierlen = identifier.length();
            do {
                final String suffix = "_" + Integer.toString(counter++);
                final int suffixlen = suffix.length();
                // A 30-character name with suffix "_1" keeps its first 28 characters, so the
                // result stays at 30.
                if (identifierlen + suffixlen > MAX_ALIAS_LENGTH) {
                    /*
                     * need to truncate regular identifier
                     */
                    final int endIndex = MAX_ALIAS_LENGTH - suffixlen;
                    newidentifier = identifier.substring(0, endIndex) + suffix;
                } else {
                    newidentifier = identifier + suffix;
                }
            } while (m_namesInUse.contains(newidentifier.toUpperCase()));

            identifier = newidentifier;
        }

        // Registered so later calls from the same instance never return it again.
        m_namesInUse.add(identifier.toUpperCase());
        return identifier;
    }

    private static boolean FieldnameOKToUse(final String proposed, final AttributeType type) {

        // Length is not checked on this path; MakeFieldnameOKToUse truncates instead.
        return FieldnameOKToUse(proposed, type, false);
    }

    private static boolean FieldnameOKToUse(final String proposed, final AttributeType type, final boolean checkLength) {

        /*
         * too long?
         */
        if (checkLength && proposed.length() > MAX_ALIAS_LENGTH)
            return false;

        boolean nameok = isidentifier(proposed);
        if (nameok) {
            /*
             * Reserved keywords
             */
            if (proposed.compareToIgnoreCase("ROWID") == 0) {
                nameok = false;
            } else if (proposed.compareToIgnoreCase("MI_KEY") == 0) {
                nameok = false;
            }
            if (type == AttributeType.FEATURE_GEOMETRY) {
                if (proposed.compareToIgnoreCase("OBJECT") == 0) {
                    nameok = false;
                } else if (proposed.compareToIgnoreCase("OBJ") == 0) {
                    nameok = false;
                }
            }
            // COL followed by a number is reserved for column references
            if (nameok && proposed.length() > 3 && proposed.substring(0, 3).compareToIgnoreCase("COL") == 0) {
                final String rest = proposed.substring(3);
                boolean isNumeric = false;
                try {
                    Integer.parseInt(rest);
                    isNumeric = true;
                } catch (final NumberFormatException nex) {
                    // squelch
                }
                if (isNumeric) {
                    nameok = false;
                }
            }
        }

        return nameok;
    }

    /*
     * return true if this char is a legal identifier character.
     */
    private static boolean isidentifiercharacter(final char ch, final boolean isLastCharacter) {

        // DONE marks the end of the iterator and is never an identifier character.
        return (ch != CharacterIterator.DONE && (Character.isLetterOrDigit(ch) || otheridentchars.indexOf(ch) >= 0 || (isLastCharacter && basicautotype
                .indexOf(ch) >= 0)));
    }

    /**
     * Convert string to an identifier. Characters not valid in an identifier (based on the SQL-92 grammar defn.) are converted to _.
     *
     * @param proposed The string we want to make into an identifier.
     */
    private static String string2identifier(final String proposed) {
        final StringBuilder identifier = new StringBuilder(proposed.length());
        final CharacterIterator chars = new StringCharacterIterator(proposed);
        final char first = chars.first();
        final int endIndex = chars.getEndIndex();
        for (char c = first; c != CharacterIterator.DONE; c = chars.next()) {
            // Only the final position may keep a character from basicautotype.
            if (!isidentifiercharacter(c, (chars.getIndex() == endIndex - 1))) {
                c = '_';
            }
            identifier.append(c);
        }
        /*
         * identifiers cannot start with a #, or digit or any of the special autotype
         */
        if (first == CharacterIterator.DONE || Character.isDigit(first) || first == '#' || basicautotype.indexOf(first) >= 0) {
            identifier.insert(0, '_');
        }
        if (identifier.length() > MAX_ALIAS_LENGTH) {
            identifier.setLength(MAX_ALIAS_LENGTH);
        }
        return identifier.toString();
    }

    /**
     * Determine if a string is an identifier, according to fieldname rules of the SQL-92 grammar.
     *
     * @param proposed The string we want to check, whether it is an identifier or not.
     *
     * @return {@code true} if it is an identifier, according to fieldname rules of the SQL-92 grammar, {@code false} otherwise.
     */
    private static boolean isidentifier(final String proposed) {
        // Null is never an identifier, which sends MakeFieldnameOKToUse to the conversion path.
        if (proposed == null) {
            return false;
        }
        final CharacterIterator chars = new StringCharacterIterator(proposed);
        final char first = chars.first();
        /*
         * not blank
         */
        if (first == CharacterIterator.DONE) {
            return false;
        }

        /*
         * must not start with a digit or hash
         */
        if (Character.isDigit(first)) {
            return false;
        }
        if (first == '#') {
            return false;
        }
        final int endIndex = chars.getEndIndex();
        // Each character is tested with the same last-position rule string2identifier uses.
        for (char c = first; c != CharacterIterator.DONE; c = chars.next()) {
            if (!isidentifiercharacter(c, (chars.getIndex() == endIndex - 1))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Case-insensitive, like add; a null name throws.
     */
    public boolean contains(final String name) {
        return m_namesInUse.contains(name.toUpperCase());
    }
}
