/*
 * Implements the zero-argument Current_Time function of the MapInfo SQL expression language,
 * producing a TIME value from the system clock. A single shared signature describes the function
 * and creates its expressions, both for the parser-facing getter and for getShallowCopy.
 */
package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MITime;

import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public final class CurrentTimeFunctionExpression extends AbstractFunctionExpression
{

    private final static class CurrentTimeFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        CurrentTimeFunctionSignature()
        {
            super("Current_Time", AttributeType.TIME);
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            return new CurrentTimeFunctionExpression();
        }

    }

    /**
     * One instance shared by every Current_Time expression and returned by the static getter.
     */
    private static final FunctionSignature SIGNATURE = new CurrentTimeFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    CurrentTimeFunctionExpression()
    {
        super(SIGNATURE);
    }

    /**
     * Gets a !!! shallow !!! copy of this object.
     *
     * @return the shallow copy
     */
    public IExpression getShallowCopy()
    {
        // Builds a new expression from the shared signature's factory; nothing of this instance is
        // passed on.
        return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
    }

    /**
     * returns the evaluation of this expression.
     *
     * @param result store for the result.
     */
    public void evaluate(final AllType result)
    {
        // Takes the time of day in the JVM default zone and attaches it to today's date as seen in
        // UTC, then stores those millis. A local time of 09:30 becomes 09:30 UTC on the UTC date,
        // which can be a day off from the local date around midnight.
        result.setTime(new MITime(DateTimeUtils.getInstantMillis(new LocalTime().toDateTimeToday(DateTimeZone.UTC))));
    }

}
