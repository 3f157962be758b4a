package com.zalberio.midev.language.misql.function;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ExpressionType;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.literal.MapInfoSqlTypeConverter;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the signature of a function call, and reads constant arguments.
 */
public final class FunctionOperations
{
    private FunctionOperations()
    {
    }

    /**
     * The steps of the widening conversions: the farther apart two types are, the more a
     * conversion between them costs.
     */
    private static final Map<AttributeType, Integer> WIDENING_STEP = new EnumMap<>(AttributeType.class);

    static {
        final AttributeType[] numbers = {AttributeType.BOOLEAN, AttributeType.BYTE, AttributeType.CHAR,
            AttributeType.SHORT_INTEGER, AttributeType.INTEGER, AttributeType.LONG_INTEGER, AttributeType.FLOAT,
            AttributeType.DOUBLE, AttributeType.DBASE_DECIMAL};
        for (int i = 0; i < numbers.length; i++) {
            WIDENING_STEP.put(numbers[i], i);
        }
        WIDENING_STEP.put(AttributeType.DATE_TIME_ZONE, 0);
        WIDENING_STEP.put(AttributeType.DATE_TIME, 1);
        WIDENING_STEP.put(AttributeType.DATE, 2);
        WIDENING_STEP.put(AttributeType.TIME, 2);
    }

    /**
     * Finds the signature that best fits a call: among the functions of that name (case ignored),
     * the signatures that take as many arguments as the identifier has children (trailing optional
     * arguments may be left out) and to whose argument types the children's value types can be
     * assigned. The one whose conversions cost least wins: an exact type costs nothing, a widening
     * costs the steps it takes; on a tie, the first listed.
     *
     * @return the signature, or null when none fits.
     */
    public static FunctionSignature getBestMatch(final FunctionCollection<?> functions,
                                                 final IdentifierExpression identifier)
    {
        final List<IExpression> children = identifier.getChildren();
        FunctionSignature best = null;
        int bestCost = Integer.MAX_VALUE;
        for (AbstractFunction function : functions) {
            if (!function.getName().equalsIgnoreCase(identifier.getIdentifier())) {
                continue;
            }
            for (FunctionSignature signature : function.getSignatures()) {
                final int cost = getCost(signature.getArguments(), children);
                if (cost < bestCost) {
                    best = signature;
                    bestCost = cost;
                }
            }
        }
        return best;
    }

    /** @return the cost of calling with these arguments, Integer.MAX_VALUE when they do not fit. */
    private static int getCost(final List<ArgumentSignature> arguments, final List<IExpression> children)
    {
        if (children.size() > arguments.size()
            || (children.size() < arguments.size() && !arguments.get(children.size()).isOptional())) {
            return Integer.MAX_VALUE;
        }
        int cost = 0;
        for (int i = 0; i < children.size(); i++) {
            final AttributeType to = arguments.get(i).getType();
            final AttributeType from = children.get(i).getValueType();
            if (from == to) {
                continue;
            }
            if (!isAssignableFrom(to, from)) {
                return Integer.MAX_VALUE;
            }
            final Integer toStep = WIDENING_STEP.get(to);
            final Integer fromStep = (from == null) ? null : WIDENING_STEP.get(from);
            cost += (toStep == null || fromStep == null) ? 1 : Math.max(1, Math.abs(toStep - fromStep));
        }
        return cost;
    }

    /** MapInfoSqlTypeConverter's rule; a type that it refuses outright (BINARY ...) fits nothing else. */
    private static boolean isAssignableFrom(final AttributeType to, final AttributeType from)
    {
        try {
            return MapInfoSqlTypeConverter.isAssignableFrom(to, from);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * @return the value of argument i when it is a constant expression; a null value when it is
     *         not constant or not given.
     */
    public static AllType getArgumentValue(final AbstractFunctionExpression expression, final int i)
    {
        final AllType value = new AllType();
        if (i < expression.getChildren().size()
            && expression.getChildren().get(i).getExpressionType() == ExpressionType.CONSTANT) {
            expression.getChildren().get(i).evaluate(value);
        }
        return value;
    }

    /** @return the value width of argument i, -1 when it is not given. */
    public static int getArgumentValueWidth(final AbstractFunctionExpression expression, final int i)
    {
        return (i < expression.getChildren().size()) ? expression.getChildren().get(i).getValueWidth() : -1;
    }
}
