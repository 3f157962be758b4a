/*
 * Implements the MapInfo SQL Month function as three overloads, for DATE, DATE_TIME and
 * DATE_TIME_ZONE arguments, all returning INTEGER. Each signature is the factory for expressions
 * tied to itself, which lets evaluate see which argument type was chosen and lets getShallowCopy
 * keep that choice. Evaluation loads the argument into the caller's result holder, then replaces
 * that holder's value with the month of the date.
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

/**
 * Month(date/dateTime/dateTimeZone) returns the month portion of a Date, DateTime, or a DateTimeZone. A MapInfo SQL function.
 */
public final class MonthFunctionExpression extends AbstractFunctionExpression
{


    private final static class MonthFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        MonthFunctionSignature(final String argumentName, final AttributeType argumentDataType)
        {
            super("Month", AttributeType.INTEGER, new ArgumentSignature(argumentName, argumentDataType));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            // Hands this signature to the new expression so the chosen overload stays attached to
            // it.
            return new MonthFunctionExpression(this);
        }

    }

    //------------------------------------------------------------------------------------------------------------------

    private static final FunctionSignature[] SIGNATURES =
    {new MonthFunctionSignature("date", AttributeType.DATE),
     new MonthFunctionSignature("dateTime", AttributeType.DATE_TIME),
     new MonthFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};

    //------------------------------------------------------------------------------------------------------------------
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        // Returns the shared array itself, so every caller sees the same three signature objects.
        return SIGNATURES;
    }

    //------------------------------------------------------------------------------------------------------------------
    MonthFunctionExpression(final FunctionSignature signature)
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
        // Copies through this expression's own signature, so a dateTimeZone expression copies to a
        // dateTimeZone expression; nothing else from this instance is passed along.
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
        // Argument 0 is evaluated into result, the same holder that will carry the month.
        this.evaluateAndValidateArgument(0, result);
        // A null argument leaves result null, so Month of null is null.
        if (result.isNull())
        {
            return;
        }
        // The branch is picked from the declared argument type of the matched signature rather
        // than from the runtime value.
        final AttributeType attrType = this.getSignature().getArguments().get(0).getType();
        switch (attrType)
        {
            case DATE:
            case DATE_TIME:
            case DATE_TIME_ZONE:
                // The date is captured before setInt overwrites the holder; all three accepted
                // types go through this single getDate call.
                final MIDate date = result.getDate();
                result.setInt(date.getMonth());
                break;
            // Only reachable if the expression holds a signature for some other argument type,
            // which none of the three signatures above has.
            default:
                throw new IllegalArgumentException("Attribute Type: " + attrType);
        }
    }

}
