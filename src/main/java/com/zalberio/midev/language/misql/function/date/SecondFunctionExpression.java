/*
 * Implements the MapInfo SQL Second function as three overloads, for TIME, DATE_TIME and
 * DATE_TIME_ZONE arguments, each returning DOUBLE, unlike the INTEGER result of Hour and Minute.
 * Each signature acts as the factory for expressions bound to itself, so evaluate can check which
 * argument type the call matched. Evaluation writes the argument into the caller's result holder
 * and then overwrites it with the seconds of the time value.
 */
package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MITime;

/**
 * Second(time/dateTime/dateTimeZone) returns the second portion of a Time, a DateTime, or a DateTimeZone. MapInfo SQL function.
 */
public final class SecondFunctionExpression extends AbstractFunctionExpression
{
    private final static class SecondFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        SecondFunctionSignature(final String argumentName, final AttributeType argumentDataType)
        {
            // The result type is declared DOUBLE, matching the setDouble call in evaluate.
            super("Second", AttributeType.DOUBLE, new ArgumentSignature(argumentName, argumentDataType));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            // Passes this signature so the expression remembers which overload it was resolved to.
            return new SecondFunctionExpression(this);
        }

    }

    //------------------------------------------------------------------------------------------------------------------
    private static final FunctionSignature[] SIGNATURES =
    {new SecondFunctionSignature("time", AttributeType.TIME),
     new SecondFunctionSignature("dateTime", AttributeType.DATE_TIME),
     new SecondFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};

    //------------------------------------------------------------------------------------------------------------------
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        // Returns the shared array itself, so every caller sees the same three signature objects.
        return SIGNATURES;
    }

    //------------------------------------------------------------------------------------------------------------------
    SecondFunctionExpression(final FunctionSignature signature)
    {
        super(signature);
    }

    /**
     * Gets a !!! shallow !!! copy of this object.
     *
     * @return the shallow copy
     */
    @Override
    public IExpression getShallowCopy()
    {
        // Uses this expression's own signature, so the copy keeps the same argument type; nothing
        // else is carried across.
        return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
    }

    /**
     * returns the evaluation of this expression.
     *
     * @param result store for the result.
     */
    @Override
    public void evaluate(final AllType result)
    {
        // The argument value is placed in result, which is reused for the returned seconds.
        this.evaluateAndValidateArgument(0, result);
        // Null input gives a null result; no type check or extraction happens.
        if (result.isNull())
        {
            return;
        }
        // Selects the branch by the declared argument type of the matched signature, not by the
        // value currently in result.
        final AttributeType attrType = this.getSignature().getArguments().get(0).getType();
        switch (attrType)
        {
            case TIME:
            case DATE_TIME:
            case DATE_TIME_ZONE:
                // The time is read before setDouble replaces the holder's value; the three
                // accepted types share this one getTime path.
                final MITime time = result.getTime();
                result.setDouble(time.getSeconds());
                break;
            // Only reachable when the expression carries a signature for some other argument type,
            // which none of the three signatures above has.
            default:
                throw new IllegalArgumentException("Attribute Type: " + attrType);
        }
    }

}
