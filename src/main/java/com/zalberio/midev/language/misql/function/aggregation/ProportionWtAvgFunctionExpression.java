/*
 * Implements the ProportionWtAvg aggregate, a weighted average in which each row's weight is
 * scaled by how much of its value area overlaps a reference area. For each row, accumulate reads
 * four arguments, turns any raster into its geographic bounds, intersects the two shapes and
 * passes the row's value with the scaled weight to a WeightedAverageAccumulator. evaluate then
 * writes the weighted average. The accumulator is null until initializeAccumulators runs, so that
 * call must come before accumulate and evaluate, and destroyAccumulators returns the expression to
 * that null state.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.WeightedAverageAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.InvalidGeometryTypeException;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;
import com.zalberio.midev.unit.ComputationType;

public final class ProportionWtAvgFunctionExpression extends AbstractFunctionExpression
        implements IAggregatingExpression {

    private static final class ProportionWtAvgFunctionSignature
            extends FunctionSignature
            implements MapInfoSQLFunctionSignature {

        /**
         * Argument names are passed in so raster arguments can be labelled differently from
         * geometry ones; the two DOUBLEs always lead, followed by the value argument and then the
         * reference argument.
         */
        ProportionWtAvgFunctionSignature(String lhsArgName, String rhsArgName, AttributeType lhsType,
                AttributeType rhsType) {
            super("ProportionWtAvg", // external function name
                    AttributeType.DOUBLE, // return type
                    new ArgumentSignature("proportion_accumulation", AttributeType.DOUBLE),
                    new ArgumentSignature("proportion_weight", AttributeType.DOUBLE),
                    new ArgumentSignature(lhsArgName, lhsType),
                    new ArgumentSignature(rhsArgName, rhsType)
                    );
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new ProportionWtAvgFunctionExpression(this);
        }
    }

    /**
     * Four signatures, one for each pairing of geometry and raster; accumulate reads the declared
     * type of arguments 2 and 3 from the bound signature to decide how to turn each into a
     * geometry.
     */
    private static final FunctionSignature[] SIGNATURES = {
        new ProportionWtAvgFunctionSignature(
                "value_geometry",
                "reference_geometry",
                AttributeType.FEATURE_GEOMETRY,
                AttributeType.FEATURE_GEOMETRY),
        new ProportionWtAvgFunctionSignature(
                "value_geometry",
                "reference_raster",
                AttributeType.FEATURE_GEOMETRY,
                AttributeType.RASTER),
        new ProportionWtAvgFunctionSignature(
                "value_raster",
                "reference_geometry",
                AttributeType.RASTER,
                AttributeType.FEATURE_GEOMETRY),
        new ProportionWtAvgFunctionSignature(
                "value_raster",
                "reference_raster",
                AttributeType.RASTER,
                AttributeType.RASTER)
    };

    /**
     * Null until initializeAccumulators runs, and null again after destroyAccumulators.
     */
    private WeightedAverageAccumulator m_accumulator;

    //#ifdef DOC_INTERNAL
    /**
     * ProportionWtAvgFunctionExpression
     *
     * @param functionSignature signature of the function
     */
    //#endif
    ProportionWtAvgFunctionExpression(FunctionSignature functionSignature) {
        super(functionSignature);
    }

    //#ifdef DOC_INTERNAL
    /**
     * Get the MapInfoSQL signatures for this function expression
     *
     * @return array of signatures
     */
    //#endif
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        // Returns the shared static array itself rather than a copy.
        return SIGNATURES;
    }

    public IExpression getShallowCopy() {
        MapInfoSQLFunctionSignature sig = (MapInfoSQLFunctionSignature) getSignature();
        // The new expression starts with no accumulator, so it must be initialized before it
        // accumulates.
        return sig.createFunctionExpression(); // create a new function expression based on the same signature
    }

    //#ifdef DOC_INTERNAL
    /**
     * Accumulate a value, weighted by the proportion of the value geometry
     * covered by the reference geometry
     */
    //#endif
    public void accumulate(AllType val) {
        // The single val buffer is overwritten by each argument evaluation, so each number is
        // copied into a local before the next argument is read.
        evaluateAndValidateArgument(0, val);
        // A null in any of the four arguments skips the row entirely; the accumulator never sees
        // it.
        if (val.isNull()) { // if arg0 is null there is nothing to do
            return;
        }
        double proportionAccumulation = val.getDouble();
        evaluateAndValidateArgument(1, val);
        if (val.isNull()) { // if arg1 is null there is nothing to do
            return;
        }
        double proportionWeight = val.getDouble();
        evaluateAndValidateArgument(2, val);
        if (val.isNull()) { // if arg2 is null there is nothing to do
            return;
        }
        IFeatureGeometry valueGeometry = null;
        if (getSignature().getArguments().get(2).getType()
                == AttributeType.FEATURE_GEOMETRY) {
            valueGeometry = val.getFeatureGeometry();
        } else { // AttributeType.RASTER
            // A raster takes part only through its geographic bounds, so the proportion is based
            // on its extent, not its cell values.
            valueGeometry =
                    RasterUtilities.calculateGeographicBounds(val.getRasterDataset());
        }
        evaluateAndValidateArgument(3, val);
        if (val.isNull()) { // if arg3 is null there is nothing to do
            return;
        }
        IFeatureGeometry referenceGeometry = null;
        if (getSignature().getArguments().get(3).getType()
                == AttributeType.FEATURE_GEOMETRY) {
            referenceGeometry = val.getFeatureGeometry();
        } else { // AttributeType.RASTER
            referenceGeometry =
                    RasterUtilities.calculateGeographicBounds(val.getRasterDataset());
        }
        // An empty intersection means no overlap and the row is skipped; otherwise its weight is
        // scaled by the overlap area over the value area.
        IFeatureGeometry intersection =
                GeometryOperations.intersection(valueGeometry, referenceGeometry);
        if (!intersection.isEmpty()) {
            // Taken before val is reused for the value, giving a second AllType that is then set
            // to the scaled weight.
            AllType weight = val.getCopy();
            double intersectionArea;
            double valueArea;
            switch (intersection.getType()) {
              case LEGACY_ARC:
              case LEGACY_TEXT:
              case LINE_STRING:
              case MULTI_CURVE:
              case MULTI_POINT:
              case POINT:
                  // Point and line intersections have no area: 0 over 1 gives the row a weight of
                  // zero.
                  intersectionArea = 0.0;
                  valueArea = 1.0;
                  break;
              case ELLIPSE:
              case MULTI_POLYGON:
              case POLYGON:
              case RECTANGLE:
                  intersectionArea =    intersection.getArea(ComputationType.SPHERICAL).getValue();
                  valueArea = valueGeometry.getArea(ComputationType.SPHERICAL).getValue();
                  break;
              case ROUNDED_RECTANGLE:
                  // A rounded rectangle is measured as its plain rectangle, while valueArea still
                  // uses the value geometry itself.
                  intersectionArea =
                          ((ILegacyRoundedRectangle) intersection).asRectangle().getArea(ComputationType.SPHERICAL).getValue();
                  valueArea =    valueGeometry.getArea(ComputationType.SPHERICAL).getValue();
                  break;
              case MULTI_FEATURE_GEOMETRY:
                  // For a mixed collection, only its polygons count toward the overlap area.
                  intersectionArea =
                          ((IMultiFeatureGeometry) intersection).getAllPolygons().getArea(ComputationType.SPHERICAL).getValue();
                  valueArea = valueGeometry.getArea(ComputationType.SPHERICAL).getValue();
                  break;
            default:
                // Any geometry type not listed here aborts accumulation with an exception.
                throw new InvalidGeometryTypeException(intersection.getType());
            }
            val.setDouble(proportionAccumulation);
            // Example: proportionWeight 2, value area 100 and overlap 25 give weight 2 * 25 / 100
            // = 0.5, paired with proportionAccumulation as the value.
            weight.setDouble(proportionWeight * intersectionArea / valueArea);
            m_accumulator.accumulate(val, weight);
        }
    }

    //#ifdef DOC_INTERNAL
    /**
     * initializeAccumulators
     */
    //#endif
    public void initializeAccumulators() {
        if (m_accumulator == null) {
            m_accumulator = new WeightedAverageAccumulator();
        }
        // An existing accumulator is reused and reset rather than replaced.
        m_accumulator.initialize();
    }

    //#ifdef DOC_INTERNAL
    /**
     * destroyAccumulators
     */
    //#endif
    public void destroyAccumulators() {
        m_accumulator = null;
    }

    //#ifdef DOC_INTERNAL
    /**
     * Evaluate
     */
    //#endif
    public void evaluate(AllType val) {
        // Writes the weighted average of all rows accepted by accumulate into val.
        m_accumulator.getWtAvg(val);
    }

}
