/*
 * Implements the zero-argument Current_DateTime function of the MapInfo SQL expression language,
 * producing a DATE_TIME value from the system clock. A single shared signature describes the
 * function and acts as the factory for its expressions, which getShallowCopy also uses.
 */
package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MIDateTime;

import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

public final class CurrentDateTimeFunctionExpression extends AbstractFunctionExpression
{

    private final static class CurrentDateTimeFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        CurrentDateTimeFunctionSignature()
        {
            super("Current_DateTime", AttributeType.DATE_TIME);
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            return new CurrentDateTimeFunctionExpression();
        }

    }

    /**
     * One instance shared by every Current_DateTime expression and returned by the static getter.
     */
    private static final FunctionSignature SIGNATURE = new CurrentDateTimeFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    CurrentDateTimeFunctionExpression()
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
        // Creates a new expression through the shared signature's factory; no state of this
        // instance is carried over.
        return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
    }

    /**
     * returns the evaluation of this expression.
     *
     * @param result store for the result.
     */
    public void evaluate(final AllType result)
    {
        // Reads the wall-clock date and time in the JVM default zone, then labels those same
        // fields as UTC. With a default zone of UTC+2 and a wall clock at 14:00, the stored
        // instant is 14:00 UTC, two hours after the actual 12:00 UTC; the two agree only when the
        // default zone is UTC.
        result.setDateTime(new MIDateTime(DateTimeUtils.getInstantMillis(new LocalDateTime().toDateTime(DateTimeZone.UTC))));
    }

}
