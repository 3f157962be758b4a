/*
 * Defines the ProportionAvg aggregate, which returns a DOUBLE and takes a DOUBLE plus a value
 * argument and a reference argument, each either a feature geometry or a raster. The four
 * signatures cover every pairing of those two types, and each one creates an expression bound to
 * itself. The result is read as an average from the accumulator held by the superclass.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class ProportionAvgFunctionExpression extends AbstractAggregationFunctionExpression {

    /**
     * Argument order is fixed: the DOUBLE first, then the value argument, then the reference
     * argument; the return type is DOUBLE for every pairing.
     */
    private static final class ProportionAvgFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {

        ProportionAvgFunctionSignature(AttributeType lhsType, AttributeType rhsType) {
            super(
                    "ProportionAvg", // external function name
                    AttributeType.DOUBLE, // return type
                    new ArgumentSignature("proportion_aggregation", AttributeType.DOUBLE),
                    new ArgumentSignature("value_geometry", lhsType),
                    new ArgumentSignature("reference_geometry", rhsType)
                    );
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new ProportionAvgFunctionExpression(this);
        }
    }

    /**
     * One signature per combination, in this order: geometry/geometry, geometry/raster,
     * raster/geometry, raster/raster.
     */
    private static final FunctionSignature[] SIGNATURES= {
        new ProportionAvgFunctionSignature(
                AttributeType.FEATURE_GEOMETRY,
                AttributeType.FEATURE_GEOMETRY),
        new ProportionAvgFunctionSignature(
                AttributeType.FEATURE_GEOMETRY,
                AttributeType.RASTER),
        new ProportionAvgFunctionSignature(
                AttributeType.RASTER,
                AttributeType.FEATURE_GEOMETRY),
        new ProportionAvgFunctionSignature(
                AttributeType.RASTER,
                AttributeType.RASTER)
        };

    //#ifdef DOC_INTERNAL
    /**
     * Constructor for the ProportionAvgFunctionExpression
     *
     * @param functionSignature signature of the function
     */
    //#endif
    ProportionAvgFunctionExpression(FunctionSignature functionSignature) {
        super(functionSignature);
    }

    /**
     * With no signature given, the expression is bound to the first entry, the geometry/geometry
     * form.
     */
    ProportionAvgFunctionExpression() {
        super(SIGNATURES[0]);
    }

    //#ifdef DOC_INTERNAL
    /**
     * Returns the MapInfoSQLFunctionSignatures
     *
     * @return array of signatures
     */
    //#endif
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        // Returns the shared static array, not a copy, so writing into it changes what every later
        // caller sees.
        return SIGNATURES;
    }

    //#ifdef DOC_INTERNAL
    /**
     * Evaluate
     */
    //#endif
    public void evaluate(AllType allTypeOut) {
        // Writes the average held by the inherited accumulator into allTypeOut.
        m_accumulator.getAvg(allTypeOut);
    }
}
