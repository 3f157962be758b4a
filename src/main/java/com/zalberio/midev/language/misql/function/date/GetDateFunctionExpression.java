package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * GetDate(date/dateTime/dateTimeZone) returns the date portion of a Date, DateTime, or a DateTimeZone. MapInfo SQL function.
 *
 */
public final class GetDateFunctionExpression extends AbstractFunctionExpression
{
    //------------------------------------------------------------------------------------------------------------------

    private final static class GetDateFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {

        /**
         * There is one signature per accepted argument type, and each returns DATE.
         */
        GetDateFunctionSignature(final String attrName, final AttributeType attrType)
        {
            super("GetDate", AttributeType.DATE, new ArgumentSignature(attrName, attrType));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            // The new expression keeps this signature, so the argument type of the overload stays
            // with it.
            return new GetDateFunctionExpression(this);
        }

    }

    //------------------------------------------------------------------------------------------------------------------
    private static final FunctionSignature[] SIGNATURES =
    {new GetDateFunctionSignature("date", AttributeType.DATE),
     new GetDateFunctionSignature("dateTime", AttributeType.DATE_TIME),
     new GetDateFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};
    //------------------------------------------------------------------------------------------------------------------

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        return SIGNATURES;
    }

    //------------------------------------------------------------------------------------------------------------------

    GetDateFunctionExpression(final FunctionSignature signature)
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
        // GetDate returns that null unchanged.
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull())
        {
            return;
        }
        // Reading the date and writing it back re-types result as DATE, dropping any time part of
        // a DateTime or DateTimeZone argument. Unlike Day, no check on the declared argument type
        // is made here.
        result.setDate(result.getDate());
    }

}
//End of GetDateFunctionExpression
