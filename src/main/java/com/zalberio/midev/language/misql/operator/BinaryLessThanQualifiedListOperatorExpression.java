/*
 * Supplies the < comparison between a BINARY left operand and a FEATURE_COLLECTION right operand,
 * the type this class's comment calls QualifiedList. The nested less-than signature fixes those
 * types and builds new instances, and the constructor passes the shared signature and LESS_THAN to
 * AbstractBinaryComparisonOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * LessThan BinaryOperatorExpression (Binary(<)QualifiedList)
 */
final class BinaryLessThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryLessThanQualifiedListOperatorSignature extends
            AbstractLessThanOperatorSignature
    {
        BinaryLessThanQualifiedListOperatorSignature()
        {
            // Operand order is left BINARY, right FEATURE_COLLECTION.
            super(AttributeType.BINARY, AttributeType.FEATURE_COLLECTION);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryLessThanQualifiedListOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryLessThanQualifiedListOperatorSignature();

    BinaryLessThanQualifiedListOperatorExpression()
    {
        super(SIGNATURE, LESS_THAN);
    }
}
