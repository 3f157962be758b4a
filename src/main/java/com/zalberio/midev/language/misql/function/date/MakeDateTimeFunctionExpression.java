/*
 * Implements the MapInfo SQL MakeDateTime function, which joins a DATE argument and a TIME
 * argument into one DATE_TIME value. There is a single signature, shared as a constant and used as
 * the factory for every expression. Evaluation reuses the caller's result holder for each argument
 * in turn, so the date is copied into a local before the time argument overwrites the holder, and
 * the combined value is written last.
 */
package com.zalberio.midev.language.misql.function.date;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.InvalidArgumentTypeException;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

/**
 * MakeDateTime(date, time) returns a DateTime value from a Date and Time value. A MapInfo SQL function.
 * <p>
 *     <Strong>Note</Strong>: A DateTime value represents an absolute instance on the GMT timeline.
 * </p>
 *
 */
public final class MakeDateTimeFunctionExpression extends AbstractFunctionExpression
{

    private final static class MakeDateTimeFunctionSignature extends FunctionSignature
                    implements MapInfoSQLFunctionSignature
    {
        MakeDateTimeFunctionSignature()
        {
            // Arguments are positional: index 0 must be the date and index 1 the time, matching
            // the order evaluate reads them.
            super("MakeDateTime",
                  AttributeType.DATE_TIME, // return type
                  new ArgumentSignature("date", AttributeType.DATE),
                  new ArgumentSignature("time", AttributeType.TIME));
        }

        @Override
        public AbstractFunctionExpression createFunctionExpression()
        {
            return new MakeDateTimeFunctionExpression();
        }

    }

    /**
     * The only signature of this function, shared by all expressions and returned by the static
     * getter.
     */
    private static final FunctionSignature SIGNATURE = new MakeDateTimeFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    MakeDateTimeFunctionExpression()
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
        // Creates a new expression through the shared signature's factory; nothing from this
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
        // Argument 0 is evaluated into result; if it is null the whole result stays null and the
        // time argument is never evaluated.
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull())
        {
            return;
        }
        // Checks the runtime type of the evaluated value, not just the declared signature, and
        // reports the expected type name first and the actual one second.
        AttributeType attributeType = result.getDataType();
        if (attributeType != AttributeType.DATE)
        {
            throw new InvalidArgumentTypeException(AttributeType.DATE.name(), attributeType.name());
        }
        // Held in a local because evaluating argument 1 reuses and overwrites result.
        MIDate date = result.getDate();
        this.evaluateAndValidateArgument(1, result);
        // A null time also yields a null result, even though the date was valid.
        if (result.isNull())
        {
            return;
        }
        attributeType = result.getDataType();
        if (attributeType != AttributeType.TIME)
        {
            throw new InvalidArgumentTypeException(AttributeType.TIME.name(), attributeType.name());
        }
        MITime time = result.getTime();
        // Both parts have passed their type checks at this point; the holder's time value is
        // replaced by the combined date-time.
        result.setDateTime(new MIDateTime(date, time));
    }

}
