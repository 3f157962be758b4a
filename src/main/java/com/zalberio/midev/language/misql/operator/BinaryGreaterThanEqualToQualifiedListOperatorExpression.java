/*
 * Supplies the >= comparison between a BINARY left operand and a FEATURE_COLLECTION right operand,
 * the type this class's comment calls QualifiedList. The nested greater-than-or-equal signature
 * fixes those types and builds new instances, and the constructor passes the shared signature and
 * GREATER_THAN_OR_EQUAL to AbstractBinaryComparisonOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * GreaterThanEqualTo BinaryOperatorExpression (Binary(>=)QualifiedList)
 */
final class BinaryGreaterThanEqualToQualifiedListOperatorExpression extends
        AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryGreaterThanEqualToQualifiedListOperatorSignature extends
            AbstractGreaterThanEqualToOperatorSignature
    {
        BinaryGreaterThanEqualToQualifiedListOperatorSignature()
        {
            // Operand order is left BINARY, right FEATURE_COLLECTION.
            super(AttributeType.BINARY, AttributeType.FEATURE_COLLECTION);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryGreaterThanEqualToQualifiedListOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryGreaterThanEqualToQualifiedListOperatorSignature();

    BinaryGreaterThanEqualToQualifiedListOperatorExpression()
    {
        super(SIGNATURE, GREATER_THAN_OR_EQUAL);
    }
}
