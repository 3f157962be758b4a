/*
 * Implements the zero-argument Current_Date function of the MapInfo SQL expression language,
 * producing a DATE value from the system clock. A single shared signature both describes the
 * function and builds its expressions, so new instances come from createFunctionExpression and
 * getShallowCopy rather than from outside code.
 */
package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MIDate;

import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public final class CurrentDateFunctionExpression extends AbstractFunctionExpression
{

    private final static class CurrentDateFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        CurrentDateFunctionSignature()
        {
            super("Current_Date", AttributeType.DATE);
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            return new CurrentDateFunctionExpression();
        }

    }

    /**
     * One instance shared by every Current_Date expression; the static getter and getShallowCopy
     * both go through it.
     */
    private static final FunctionSignature SIGNATURE = new CurrentDateFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    CurrentDateFunctionExpression()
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
        // Builds a new expression through the signature's factory; nothing from this instance is
        // passed to it.
        return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
    }

    /**
     * returns the evaluation of this expression.
     *
     * @param result store for the result.
     */
    public void evaluate(final AllType result)
    {
        // Reads today's date in the JVM default time zone and stores it as midnight UTC of that
        // date, so the millis are a whole multiple of 86,400,000; near midnight the local date,
        // not the UTC date, decides which day is returned.
        result.setDate(new MIDate(DateTimeUtils.getInstantMillis(new LocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC))));
    }

}
