/*
 * Implements the MapInfo SQL Day function as three overloads, one each for DATE, DATE_TIME and
 * DATE_TIME_ZONE arguments, all returning INTEGER. Each signature creates expressions bound to
 * itself, which lets evaluate find out which argument type was matched. Evaluation first writes
 * the argument value into the caller's result holder and then overwrites that same holder with the
 * day number.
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
 * Day(date/dateTime/dateTimeZone) returns the day portion of a Date, DateTime, or a DateTimeZone. A MapInfo SQL function.
 */
public final class DayFunctionExpression extends AbstractFunctionExpression
{

    private final static class DayFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        DayFunctionSignature(final String argumentName, final AttributeType argumentDataType)
        {
            super("Day", AttributeType.INTEGER, new ArgumentSignature(argumentName, argumentDataType));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            // Passes this signature so the new expression remembers which overload it was built
            // for.
            return new DayFunctionExpression(this);
        }

    }

    /**
     * One signature per accepted argument type; the argument names differ but the result type is
     * INTEGER for all three.
     */
    private static final FunctionSignature[] SIGNATURES =
    {new DayFunctionSignature("date", AttributeType.DATE),
     new DayFunctionSignature("dateTime", AttributeType.DATE_TIME),
     new DayFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        return SIGNATURES;
    }

    DayFunctionExpression(final FunctionSignature signature)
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
        // Uses this expression's own signature, so a copy of the dateTime overload stays the
        // dateTime overload.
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
        // The argument value is placed in result itself, which is reused for the return value
        // below.
        this.evaluateAndValidateArgument(0, result);
        // A null argument leaves result null, so Day of null is null.
        if (result.isNull())
        {
            return;
        }
        // The argument type comes from the matched signature, not from the runtime value in
        // result.
        final AttributeType attrType = this.getSignature().getArguments().get(0).getType();
        switch (attrType)
        {
            case DATE:
            case DATE_TIME:
            case DATE_TIME_ZONE:
                // The date must be read before setInt overwrites result; all three types use the
                // same getDate call.
                final MIDate date = result.getDate();
                result.setInt(date.getDay());
                break;
            // Reached only when the expression was built with a signature whose argument is none
            // of the three types above.
            default:
                throw new IllegalArgumentException("Attribute Type: " + attrType);
        }
    }

}
