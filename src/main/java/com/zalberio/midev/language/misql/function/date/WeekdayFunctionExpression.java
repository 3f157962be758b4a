/*
 * Implements the Weekday function. It evaluates one date, date-time or date-time-with-zone
 * argument and replaces it in the shared result holder with an integer weekday, numbered from 1
 * for Sunday to 7 for Saturday. The nested signature class also serves as the expression factory,
 * so each of the three registered overloads creates expressions bound to itself. evaluate reads
 * the bound argument type to decide how to read the value.
 */
package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MIDate;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

/**
 * Returns an integer representing the weekday that correspond to the given argument. The return value is 1 for Sunday, ..., 7 for Saturday.
 */
public final class WeekdayFunctionExpression extends AbstractFunctionExpression {
    /**
     * Signature that also acts as the expression factory. Name and INTEGER return type are fixed;
     * only the single argument's name and type differ between overloads.
     */
    private static final class WeekdayFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        WeekdayFunctionSignature(final String argName, final AttributeType argType) {
            super("Weekday", AttributeType.INTEGER, new ArgumentSignature(argName, argType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new WeekdayFunctionExpression(this);
        }
    }

    /**
     * One overload per accepted temporal type. The same array instance is handed to every caller
     * of getMapInfoSQLFunctionSignatures.
     */
    private final static FunctionSignature SIGNATURES[] = {new WeekdayFunctionSignature("date", AttributeType.DATE),
            new WeekdayFunctionSignature("dateTime", AttributeType.DATE_TIME), new WeekdayFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};

    /**
     * Returns the MapInfo SQL function signatures associated with the 'weekday' function.
     *
     * @return The MapInfo SQL function signatures.
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    WeekdayFunctionExpression(final FunctionSignature signature) {
        super(signature);
    }

    /**
     * Builds a fresh expression through the signature's own factory, so the copy is bound to the
     * same signature object as this one.
     */
    public IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
    }

    public void evaluate(final AllType result) {
        evaluateAndValidateArgument(0, result);
        // A null argument leaves the result null and ends evaluation, so Weekday of a null value
        // is null.
        if (result.isNull()) {
            return;
        }
        // The overload picked when the expression was created decides the branch. All three
        // temporal types are then read the same way through getDate.
        final AttributeType attributeType = getSignature().getArguments().get(0).getType();
        switch (attributeType) {
            case DATE:
            case DATE_TIME:
            case DATE_TIME_ZONE:
                final MIDate date = result.getDate();
                // The day is derived from the millisecond value in the ISO calendar at UTC, so the
                // day boundary used here is UTC midnight.
                final LocalDate d = new LocalDate(date.getTimeInMilliSeconds(), ISOChronology.getInstanceUTC());
                final int jodaDayOfWeek = d.getDayOfWeek();
                int weekday;
                // Joda numbers ISO weekdays from 1 for Monday to 7 for Sunday. This remaps Sunday
                // to 1 and shifts the others up by one; for example, Wednesday is 3 in Joda and 4
                // here.
                switch (jodaDayOfWeek) {
                    case DateTimeConstants.MONDAY:
                        weekday = 2;
                        break;
                    case DateTimeConstants.TUESDAY:
                        weekday = 3;
                        break;
                    case DateTimeConstants.WEDNESDAY:
                        weekday = 4;
                        break;
                    case DateTimeConstants.THURSDAY:
                        weekday = 5;
                        break;
                    case DateTimeConstants.FRIDAY:
                        weekday = 6;
                        break;
                    case DateTimeConstants.SATURDAY:
                        weekday = 7;
                        break;
                    case DateTimeConstants.SUNDAY:
                        weekday = 1;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // The argument value held in result is overwritten by the computed weekday.
                result.setInt(weekday);
                return;
            default:
                throw new IllegalArgumentException("Attribute Type: " + attributeType);
        }
    }
}
