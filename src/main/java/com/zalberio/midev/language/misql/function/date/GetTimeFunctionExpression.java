package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * GetTime(time/dateTime/dateTimeZone) returns the time portion of a Time, a DateTime, or a DateTimeZone. MapInfo SQL function.
 */
public final class GetTimeFunctionExpression extends AbstractFunctionExpression
{
    //------------------------------------------------------------------------------------------------------------------

    private final static class GetTimeFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        /**
         * There is one signature per accepted argument type, and each returns TIME.
         */
        GetTimeFunctionSignature(final String attrName, final AttributeType attrType)
        {
            super("GetTime", AttributeType.TIME, new ArgumentSignature(attrName, attrType));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            // The new expression keeps this signature, so the argument type of the overload stays
            // with it.
            return new GetTimeFunctionExpression(this);
        }

    }

    //------------------------------------------------------------------------------------------------------------------
    private static final FunctionSignature[] SIGNATURES =
    {new GetTimeFunctionSignature("time", AttributeType.TIME),
     new GetTimeFunctionSignature("dateTime", AttributeType.DATE_TIME),
     new GetTimeFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};
    //------------------------------------------------------------------------------------------------------------------

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        return SIGNATURES;
    }

    //------------------------------------------------------------------------------------------------------------------

    GetTimeFunctionExpression(final FunctionSignature signature)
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
        // Copying through this instance's signature keeps the same overload.
        return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
    }

    /**
     * Returns a value depending upon the evaluation of this expression and the evaluation of the argument expressions,
     * which is stored in <code>result</code>.
     *
     * @param result store for the return value. It may be a storage location used to setup an argument that needs evaluating.
     */
    @Override
    public void evaluate(final AllType result)
    {
        // The argument is evaluated into result itself. A null argument leaves result null, and
        // GetTime returns that null unchanged.
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull())
        {
            return;
        }
        // Reading the time and writing it back re-types result as TIME, dropping the date part of
        // a DateTime or DateTimeZone argument. No check on the declared argument type is made
        // here.
        result.setTime(result.getTime());
    }

}
//End of GetTimeFunctionExpression
