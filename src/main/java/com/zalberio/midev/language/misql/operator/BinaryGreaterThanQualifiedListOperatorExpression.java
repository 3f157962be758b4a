/*
 * Supplies the > comparison between a BINARY left operand and a FEATURE_COLLECTION right operand,
 * the type this class's comment calls QualifiedList. The nested greater-than signature fixes those
 * types and builds new instances, and the constructor passes the shared signature and GREATER_THAN
 * to AbstractBinaryComparisonOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * GreaterThan BinaryOperatorExpression (Binary(>)QualifiedList)
 */
final class BinaryGreaterThanQualifiedListOperatorExpression extends
        AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryGreaterThanQualifiedListOperatorSignature extends
            AbstractGreaterThanOperatorSignature
    {
        BinaryGreaterThanQualifiedListOperatorSignature()
        {
            // Operand order is left BINARY, right FEATURE_COLLECTION.
            super(AttributeType.BINARY, AttributeType.FEATURE_COLLECTION);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryGreaterThanQualifiedListOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryGreaterThanQualifiedListOperatorSignature();

    BinaryGreaterThanQualifiedListOperatorExpression()
    {
        super(SIGNATURE, GREATER_THAN);
    }
}
