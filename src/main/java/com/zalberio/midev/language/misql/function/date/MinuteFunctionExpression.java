/*
 * Implements the MapInfo SQL Minute function as three overloads, for TIME, DATE_TIME and
 * DATE_TIME_ZONE arguments, each returning INTEGER. Every signature builds expressions bound to
 * itself, so evaluate can look up which argument type was matched. Evaluation writes the argument
 * into the caller's result holder and then overwrites it with the minute of the time value.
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
 * Minute(time/dateTime/dateTimeZone) returns the minute portion of a Time, a DateTime, or a DateTimeZone. MapInfo SQL function.
 */
public final class MinuteFunctionExpression extends AbstractFunctionExpression
{

    private final static class MinuteFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        MinuteFunctionSignature(final String argumentName, final AttributeType argumentDataType)
        {
            super("Minute", AttributeType.INTEGER, new ArgumentSignature(argumentName, argumentDataType));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            // Passes this signature so the expression keeps the overload it was resolved to.
            return new MinuteFunctionExpression(this);
        }

    }

    //------------------------------------------------------------------------------------------------------------------
    private static final FunctionSignature[] SIGNATURES =
    {new MinuteFunctionSignature("time", AttributeType.TIME),
     new MinuteFunctionSignature("dateTime", AttributeType.DATE_TIME),
     new MinuteFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};
    //------------------------------------------------------------------------------------------------------------------

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        // Returns the shared array itself, so every caller sees the same three signature objects.
        return SIGNATURES;
    }

    MinuteFunctionExpression(final FunctionSignature signature)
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
        // Copies through this expression's own signature, so the copy has the same argument type;
        // no other state is passed on.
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
        // The argument is evaluated straight into result, the same holder later used for the
        // return value.
        this.evaluateAndValidateArgument(0, result);
        // Null argument in, null result out; the type switch is skipped.
        if (result.isNull())
        {
            return;
        }
        // The switch uses the declared argument type of the matched signature, not the value now
        // held in result.
        final AttributeType attrType = this.getSignature().getArguments().get(0).getType();
        switch (attrType)
        {
            case TIME:
            case DATE_TIME:
            case DATE_TIME_ZONE:
                // The time must be read before setInt replaces the holder's contents; all three
                // argument types share the same getTime extraction.
                final MITime time = result.getTime();
                result.setInt(time.getMinute());
                break;
            // Only reachable for a signature carrying some other argument type, which none of the
            // three signatures above has.
            default:
                throw new IllegalArgumentException("Attribute Type: " + attrType);
        }
    }

}
