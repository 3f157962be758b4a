package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.InvalidGeometryException;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.DirectPositionArray;
import com.zalberio.midev.geometry.impl.LineString;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities for parsing point lists into line strings.
 */
final class GeometryFunctionUtilities {

    private GeometryFunctionUtilities() {
        // don't instantiate
    }

    /**
     * Takes the argument points and parses them to points, returning
     * a ILineString from each set of points.
     * @param points The string of points in the points= or parts= format.
     * @param si The spatial information to be applied on the geometry.
     * @return ILineString objects representing the points.
     */
    static List<ILineString> parsePointsList(String points, SpatialInfo si) {
        // Accepts either one bare list such as "0,0,1,1", giving one curve, or parenthesized
        // groups such as "(0,0,1,1),(2,2,3,3)", giving one curve per group. An empty or
        // all-whitespace string gives an empty list.
        List<ILineString> curves = new ArrayList<ILineString>();
        // This is the index of the first non-whitespace character of the pending data, or -1 when
        // there is none.
        int dataValuesStart = -1;
        boolean inBrace = false;
        for(int i=0; i<points.length(); ++i) {
            char c = points.charAt(i);
            switch(c) {
                case '(':
                    // Bare data before a '(' is rejected, so the two forms cannot be mixed.
                    if(dataValuesStart >= 0) {
                        throw new InvalidGeometryException("Data outside parenthesis at position " + dataValuesStart + ".");
                    }
                    // Nested parentheses are not allowed.
                    if(inBrace) {
                        throw new InvalidGeometryException("Unclosed parenthesis at position " + i + ".");
                    }
                    inBrace = true;
                    break;
                // Commas between groups are skipped. Commas inside a group stay in the substring
                // cut at ')'.
                case ',':
                    break;
                case ')':
                    if(!inBrace) {
                        throw new InvalidGeometryException("Extra close parenthesis at position " + i + ".");
                    }
                    if(dataValuesStart < 0) {
                        throw new InvalidGeometryException("No data found at position " + i + ".");
                    }
                    // The substring excludes the ')' and the position reported is that of the ')'.
                    curves.add(parsePoints(
                        points.substring(dataValuesStart, i), si,
                        i));
                    dataValuesStart = -1;
                    inBrace = false;
                    break;
                default:
                    // Leading whitespace does not start data, so "( 0,0,1,1)" parses.
                    if(dataValuesStart < 0 && !Character.isWhitespace(c)) {
                        dataValuesStart = i;
                    }
            }
        }

        // Check to see if we've gotten to the end and whether we've parsed a final piece
        // of the puzzle.
        // A missing close brace is checked here.
        if(inBrace) {
            throw new InvalidGeometryException("Unclosed parenthesis at position " + points.length() + ".");
        }
        // Trailing data after parenthesized curves is not allowed.
        if(dataValuesStart >= 0 && curves.size() > 0) {
            throw new InvalidGeometryException("Data outside parenthesis at position " + dataValuesStart + ".");
        }
        // Here we haven't found any parentheses; the whole string is a single curve.
        if(dataValuesStart >= 0) {
            curves.add(parsePoints(
                       points.substring(dataValuesStart, points.length()), si,
                       points.length()));
        }

        return curves;
    }

    /**
     * Parse a comma-separated list of data values into a line string.
     * @param points The points to parse.
     * @param si The spatial information to be applied on the line string.
     * @param location The location the points were found at.
     * @return The ILineString that it refers to.
     */
    private static ILineString parsePoints(String points, SpatialInfo si,
                                           int location) {
        // split drops trailing empty strings, so "0,0,1,1," yields four values. Spaces around
        // numbers are accepted by Double.parseDouble.
        String[] values = points.split(",");
        // An odd value count means an x has no y.
        if( 0 != values.length % 2) {
            throw new InvalidGeometryException("Unpaired point data found at position "
                  + location + ".");
        }
        // A line string needs at least two points, which is four values.
        if(values.length < 4) {
            throw new InvalidGeometryException("Insufficient point data found at position "
                + location + ".");
        }

        // Parse the points into a DirectPositionArray.
        DirectPositionArray positionArray = new DirectPositionArray(values.length / 2);
        // Values pair as x then y, so "0,0,3,4" gives (0,0) and (3,4).
        for(int j=0; j<values.length/2; ++j) {
            double x = parseDouble(values[j*2]);
            double y = parseDouble(values[j*2+1]);
            positionArray.add(x, y);

        }

        // Return a ILineString. (In the case of a surface, we are given
        // line for each surface, which must be turned into a surface
        // by the calling function).
        return new LineString(si, positionArray);
    }

    /**
     * Calls the standard double parser and converts the NumberFormatException
     * into an InvalidGeometryException.
     * @param str The string to parse.
     * @return The result
     */
    private static double parseDouble(String str) {
        // Callers see only InvalidGeometryException, never NumberFormatException.
        try {
            return Double.parseDouble(str);
        } catch(NumberFormatException nfe) {
            throw new InvalidGeometryException("Invalid point value: " + str + ".");
        }
    }
}
