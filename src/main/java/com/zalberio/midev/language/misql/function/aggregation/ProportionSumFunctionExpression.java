/*
 * Defines the ProportionSum aggregate: a DOUBLE result from a DOUBLE argument, a value argument
 * and a reference argument, where each of the last two is either a feature geometry or a raster.
 * It follows the same layout as ProportionAvg, with four signatures over every type pairing, each
 * creating an expression bound to itself. It reads a sum rather than an average from the inherited
 * accumulator.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class ProportionSumFunctionExpression extends AbstractAggregationFunctionExpression {

    /**
     * The DOUBLE argument comes first, followed by the value argument and then the reference
     * argument.
     */
    private static final class ProportionSumFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {

        ProportionSumFunctionSignature(AttributeType lhsType, AttributeType rhsType) {
            super(
                    "ProportionSum", // external function name
                    AttributeType.DOUBLE, // return type
                    new ArgumentSignature("proportion_accumulation", AttributeType.DOUBLE),
                    new ArgumentSignature("value_geometry", lhsType),
                    new ArgumentSignature("reference_geometry", rhsType)
                    );
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new ProportionSumFunctionExpression(this);
        }
    }

    /**
     * Order is geometry/geometry, geometry/raster, raster/geometry, raster/raster; unlike
     * ProportionAvg there is no no-argument constructor, so an instance is only built with an
     * explicit signature such as one of these.
     */
    private static final FunctionSignature[] SIGNATURES= {
        new ProportionSumFunctionSignature(
                AttributeType.FEATURE_GEOMETRY,
                AttributeType.FEATURE_GEOMETRY),
        new ProportionSumFunctionSignature(
                AttributeType.FEATURE_GEOMETRY,
                AttributeType.RASTER),
        new ProportionSumFunctionSignature(
                AttributeType.RASTER,
                AttributeType.FEATURE_GEOMETRY),
        new ProportionSumFunctionSignature(
                AttributeType.RASTER,
                AttributeType.RASTER)
        };

    //#ifdef DOC_INTERNAL
    /**
     * Constructor for the ProportionSumFunctionExpression
     *
     * @param functionSignature signature of the function
     */
    //#endif
    ProportionSumFunctionExpression(FunctionSignature functionSignature) {
        super(functionSignature);
    }

    //#ifdef DOC_INTERNAL
    /**
     * Returns the MapInfoSQLFunctionSignatures
     *
     * @return array of signatures
     */
    //#endif
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        // Returns the shared static array itself rather than a copy.
        return SIGNATURES;
    }

    //#ifdef DOC_INTERNAL
    /**
     * Evaluate
     */
    //#endif
    public void evaluate(AllType allTypeOut) {
        // Writes the total held by the inherited accumulator into allTypeOut.
        m_accumulator.getSum(allTypeOut);
    }
}
