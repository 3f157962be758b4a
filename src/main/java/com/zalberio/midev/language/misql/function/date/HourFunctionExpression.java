/*
 * Implements the MapInfo SQL Hour function as three overloads, for TIME, DATE_TIME and
 * DATE_TIME_ZONE arguments, each returning INTEGER. Each signature acts as the factory for
 * expressions bound to itself, so evaluate can check which argument type the call matched.
 * Evaluation loads the argument into the result holder and then replaces it with the hour taken
 * from the time value.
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
 * Hour(time/dateTime/dateTimeZone) returns the hour portion of a Time, a DateTime, or a DateTimeZone. MapInfo SQL function.
 */
public final class HourFunctionExpression extends AbstractFunctionExpression
{
    private final static class HourFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        HourFunctionSignature(final String argumentName, final AttributeType argumentDataType)
        {
            super("Hour", AttributeType.INTEGER, new ArgumentSignature(argumentName, argumentDataType));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            // Hands this signature to the expression so that evaluate and getShallowCopy can see
            // which overload was chosen.
            return new HourFunctionExpression(this);
        }

    }

    //------------------------------------------------------------------------------------------------------------------
    private static final FunctionSignature[] SIGNATURES =
    {new HourFunctionSignature("time", AttributeType.TIME),
     new HourFunctionSignature("dateTime", AttributeType.DATE_TIME),
     new HourFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};
    //------------------------------------------------------------------------------------------------------------------

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        // Returns the shared array itself, so every caller sees the same three signature objects.
        return SIGNATURES;
    }

    HourFunctionExpression(final FunctionSignature signature)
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
        // Copies through this expression's own signature, keeping the same overload; no other
        // state of this instance is passed along.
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
        // Evaluates argument 0 directly into result; the same holder later carries the return
        // value.
        this.evaluateAndValidateArgument(0, result);
        // Null input gives a null result without looking at the argument type.
        if (result.isNull())
        {
            return;
        }
        // Chooses the branch by the declared argument type of the matched signature rather than by
        // what the holder currently contains.
        final AttributeType attrType = this.getSignature().getArguments().get(0).getType();
        switch (attrType)
        {
            case TIME:
            case DATE_TIME:
            case DATE_TIME_ZONE:
                // The time is pulled out before setInt replaces the holder's value; the three
                // accepted types share this one getTime path.
                final MITime time = result.getTime();
                result.setInt(time.getHour());
                break;
            // Only reachable if the expression carries a signature with some other argument type,
            // which none of the three signatures above has.
            default:
                throw new IllegalArgumentException("Attribute Type: " + attrType);
        }
    }

}
