/*
 * Supplies the = comparison between a BINARY left operand and a FEATURE_COLLECTION right operand,
 * the type this class's comment calls QualifiedList. The nested equal-to signature fixes those
 * types and builds new instances, and the constructor passes the shared signature and EQUAL to
 * AbstractBinaryComparisonOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * EqualTo BinaryOperatorExpression (Binary(=)QualifiedList)
 */
final class BinaryEqualToQualifiedListOperatorExpression extends
        AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryEqualToQualifiedListOperatorSignature extends
            AbstractEqualToOperatorSignature
    {
        BinaryEqualToQualifiedListOperatorSignature()
        {
            // Operand order is left BINARY, right FEATURE_COLLECTION.
            super(AttributeType.BINARY, AttributeType.FEATURE_COLLECTION);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryEqualToQualifiedListOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryEqualToQualifiedListOperatorSignature();

    BinaryEqualToQualifiedListOperatorExpression()
    {
        super(SIGNATURE, EQUAL);
    }
}
