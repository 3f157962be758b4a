/*
 * Implements the Year function. It evaluates one date, date-time or date-time-with-zone argument
 * and replaces it in the shared result holder with the integer year taken from the date value. The
 * nested signature class is both the registered overload and the factory for expressions bound to
 * it.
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
 * Returns an integer representing the year that correspond to the given argument.
 */
public final class YearFunctionExpression extends AbstractFunctionExpression {
    /**
     * Signature and factory in one. Only the argument name and type vary across the three
     * overloads; the INTEGER return type is fixed.
     */
    private static final class YearFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        YearFunctionSignature(final String argName, final AttributeType argType) {
            super("Year", AttributeType.INTEGER, new ArgumentSignature(argName, argType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new YearFunctionExpression(this);
        }
    }

    /**
     * The same array instance is returned to every caller of getMapInfoSQLFunctionSignatures.
     */
    private final static FunctionSignature SIGNATURES[] = {new YearFunctionSignature("date", AttributeType.DATE), new YearFunctionSignature("dateTime", AttributeType.DATE_TIME),
            new YearFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};

    /**
     * Returns the MapInfo SQL function signatures associated with the 'year' function.
     *
     * @return The MapInfo SQL function signatures.
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    YearFunctionExpression(final FunctionSignature signature) {
        super(signature);
    }

    /**
     * The copy is created by the signature's factory and so shares this expression's signature
     * object.
     */
    public IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
    }

    public void evaluate(final AllType result) {
        evaluateAndValidateArgument(0, result);
        // A null argument leaves result null and returns at once, so Year of null is null.
        if (result.isNull()) {
            return;
        }
        // The branch comes from the overload bound at creation. All three temporal types go
        // through getDate.
        final AttributeType attributeType = getSignature().getArguments().get(0).getType();
        switch (attributeType) {
            case DATE:
            case DATE_TIME:
            case DATE_TIME_ZONE:
                final MIDate date = result.getDate();
                // The argument value in result is replaced by the year read from the date.
                result.setInt(date.getYear());
                return;
            default:
                throw new IllegalArgumentException("Attribute Type: " + attributeType);
        }
    }
}
