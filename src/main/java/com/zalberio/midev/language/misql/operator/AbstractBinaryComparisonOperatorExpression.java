package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.feature.util.Compare;
import com.zalberio.midev.feature.util.CompareResult;
import com.zalberio.midev.language.misql.ExpressionType;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.ListQualifier;
import com.zalberio.midev.language.misql.MISqlLanguage;
import com.zalberio.midev.language.misql.QualifiedListExpression;

import java.util.EnumSet;
import java.util.Set;

/**
 * <p>The basic comparison operator.</p>
 */
abstract class AbstractBinaryComparisonOperatorExpression extends AbstractOperatorExpression
{
    /**
     * Holds the Compare results that count as true. The shared sets below are passed in and are
     * never modified here.
     */
    private Set<CompareResult> m_validCompareResults = null;
    private AllType m_lhsValue;
    private AllType m_rhsValue;
    /**
     * Set from the first FEATURE_COLLECTION rhs that is a qualified list and never cleared. Every
     * later evaluation then takes the list comparison path.
     */
    private ListQualifier m_listQualifier;

    // Precreate the sets to avoid generating a lot of garbage at run time.
    static final Set<CompareResult> EQUAL = EnumSet.of(CompareResult.EQUAL);
    
    static final Set<CompareResult> LESS_THAN = EnumSet.of(CompareResult.LESS_THAN);
    static final Set<CompareResult> GREATER_THAN = EnumSet.of(CompareResult.GREATER_THAN);

    static final Set<CompareResult> LESS_THAN_OR_EQUAL = 
        EnumSet.of(CompareResult.LESS_THAN, CompareResult.EQUAL);
    static final Set<CompareResult> GREATER_THAN_OR_EQUAL =
        EnumSet.of(CompareResult.GREATER_THAN, CompareResult.EQUAL);

    // Not equal also accepts the less than and greater than results
    static final Set<CompareResult> NOT_EQUAL = 
        EnumSet.of(CompareResult.NOT_EQUAL, CompareResult.LESS_THAN, CompareResult.GREATER_THAN);

    AbstractBinaryComparisonOperatorExpression(FunctionSignature signature
                                             , Set<CompareResult> validCompareResults)
    {
        super(signature);
        m_validCompareResults = validCompareResults;
        m_lhsValue = new AllType();
        m_rhsValue = new AllType();
    }

    /**
     * Evaluates the expression, by using the {@link Compare} to handle standard comparison. 
     * {@link MISqlLanguage#compareValueToFeatureCollection} is used when the right-hand-side is a
     * qualified list with an attribute type of <code>FEATURE_COLLECTION</code>.
     * I.e., compares the left-hand-side expression to the right-hand-side expression.
     *
     * @param result the result of evaluating the expression.
     */
    public void evaluate(AllType result)
    {
        // With fewer than two children the result is false, not null.
        boolean evalResult = false;

        // Sanity check, to ensure that we've got 2 arguments
        if (getChildren().size() > 1)
        {
            IExpression lhs = getChildren().get(0);
            // A constant child is evaluated once and its value kept. A null constant is
            // re-evaluated on every call, because isNull is also the empty-cache test.
            if (m_lhsValue.isNull() || lhs.getExpressionType() != ExpressionType.CONSTANT)
            {
                evaluateAndValidateArgument(0, m_lhsValue);
            }

            IExpression rhs = getChildren().get(1);
            if (m_rhsValue.isNull() || rhs.getExpressionType() != ExpressionType.CONSTANT)
            {
                evaluateAndValidateArgument(1, m_rhsValue);

                if (m_rhsValue.getDataType() == AttributeType.FEATURE_COLLECTION
                    && (rhs instanceof QualifiedListExpression)
                    && m_listQualifier == null)
                {
                    m_listQualifier = ((QualifiedListExpression)rhs).getQualifier();
                }
            }
            // Either side null gives a null result, unlike between, which gives false.
            if (m_lhsValue.isNull() || m_rhsValue.isNull())
            {
                result.setNull();
                return;
            }

            if (m_listQualifier != null)
            {
                // m_listQualifier is set only if the rhs is a qualified list.
                evalResult = MISqlLanguage.compareValueToFeatureCollection(m_lhsValue,
                                                                           m_rhsValue,
                                                                           m_listQualifier,
                                                                           m_validCompareResults);
            }
            else
            {
                // Conversion happens after the null check and works on the cached buffers. A
                // cached constant therefore stays in the converted type.
                asArgumentType(0, m_lhsValue);
                asArgumentType(1, m_rhsValue);
                evalResult = m_validCompareResults.contains(Compare.Compare(m_lhsValue, m_rhsValue));
            }
        }
        result.setBoolean(evalResult);
    }

    /** A date-time standing in for a date or a time argument of the signature is compared as that type. */
    private void asArgumentType(int i, AllType value)
    {
        // A value whose type differs from a DATE or TIME argument is re-stored as that type, so
        // both sides compare as the signature declares.
        AttributeType type = getSignature().getArguments().get(i).getType();
        if (type == AttributeType.DATE && value.getDataType() != type)
        {
            value.setDate(value.getDate());
        }
        else if (type == AttributeType.TIME && value.getDataType() != type)
        {
            value.setTime(value.getTime());
        }
    }
}
