/*
 * Resolves identifier expressions to operator expressions. A fixed static collection of Operator
 * entries is searched with FunctionOperations.getBestMatch. If the chosen signature implements
 * MapInfoSQLOperatorSignature, it creates a new expression. The resolver is a lazily created
 * singleton that also exposes the registered operators for iteration.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IResolver;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.function.FunctionCollection;
import com.zalberio.midev.language.misql.function.FunctionOperations;

import java.util.Iterator;

public final class MapInfoSqlOperatorResolver implements IResolver, Iterable<Operator> {
    /**
     * Filled once by the static block below and shared by every caller; both iteration and
     * matching read from it.
     */
    private static final FunctionCollection<Operator> OPERATORS = new FunctionCollection<Operator>(28);

    static{
            OPERATORS.add(Operator.GREATER_THAN);
            OPERATORS.add(Operator.GREATER_THAN_EQUAL_TO);
            OPERATORS.add(Operator.LESS_THAN);
            OPERATORS.add(Operator.LESS_THAN_EQUAL_TO);
            OPERATORS.add(Operator.NOT_EQUAL_1);
            OPERATORS.add(Operator.NOT_EQUAL_2);
            OPERATORS.add(Operator.EQUAL);
            OPERATORS.add(Operator.AND);
            OPERATORS.add(Operator.OR);
            OPERATORS.add(Operator.NOT);
            OPERATORS.add(Operator.PLUS);
            OPERATORS.add(Operator.MINUS);
            OPERATORS.add(Operator.NEGATE);
            OPERATORS.add(Operator.TIMES);
            OPERATORS.add(Operator.DIVIDE);
            OPERATORS.add(Operator.STRING_CONCAT);
            OPERATORS.add(Operator.STRING_CONCAT_2);
            OPERATORS.add(Operator.EXPONENT);
            OPERATORS.add(Operator.WITHIN);
            OPERATORS.add(Operator.CONTAINS);
            OPERATORS.add(Operator.INTERSECTS);
            OPERATORS.add(Operator.CENTROID_WITHIN);
            OPERATORS.add(Operator.CONTAINS_CENTROID);
            OPERATORS.add(Operator.ENVELOPES_INTERSECT);
            OPERATORS.add(Operator.IS_NULL);
            OPERATORS.add(Operator.IS_NOT_NULL);
            OPERATORS.add(Operator.LIKE);
            OPERATORS.add(Operator.BETWEEN);
            OPERATORS.add(Operator.IN);
    }

    private static MapInfoSqlOperatorResolver INSTANCE;

    private MapInfoSqlOperatorResolver() {}

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static MapInfoSqlOperatorResolver instance() {
        if (INSTANCE == null) {
            INSTANCE = new MapInfoSqlOperatorResolver();
        }
        return INSTANCE;
    }

    @Override
    public Iterator<Operator> iterator() { return OPERATORS.iterator(); }

    @Override
    public IExpression resolve(IExpression identifier) {
        if (identifier instanceof IdentifierExpression) {
            return resolve((IdentifierExpression)identifier);
        } else {
            return identifier;
        }
    }

    private IExpression resolve(IdentifierExpression identifier) {
        return getOperator(identifier);
    }

    /**
     * Returns null when getBestMatch yields null or a signature without the factory interface,
     * because instanceof is false in both cases.
     */
    private AbstractOperatorExpression getOperator(IdentifierExpression identifier) {
        FunctionSignature functionSignature = FunctionOperations.getBestMatch(OPERATORS, identifier);
        if (functionSignature instanceof MapInfoSQLOperatorSignature) {
            return ((MapInfoSQLOperatorSignature)functionSignature).createOperatorExpression();
        }

        return null;
    }

    /**
     * Static entry point for callers that already hold a signature. Like getOperator, it yields
     * null for signatures without the factory interface, and each call builds a new expression.
     */
    public static IExpression createOperatorExpression(FunctionSignature functionSignature) {
        if (functionSignature instanceof MapInfoSQLOperatorSignature) {
            return ((MapInfoSQLOperatorSignature)functionSignature).createOperatorExpression();
        }

        return null;
    }

}
