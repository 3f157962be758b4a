/*
 * Implements MI_EnvelopesIntersect, which returns true when the bounding envelopes of its two
 * arguments overlap. Four signatures cover every pairing of feature geometry and raster. evaluate
 * reads each argument's declared type from the expression's own signature to decide whether the
 * value is used as a geometry or replaced by its geographic bounds. Both arguments are evaluated
 * in turn into the same AllType holder, so the left geometry is captured before the holder is
 * reused for the right one, and the final boolean overwrites it. A null argument yields false
 * rather than null.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * This class provides the function expressions for MapInfo MI_EnvelopesIntersect.
 * <p> If the arguments are feature geometries they should be lines, points, or surfaces.
 */
public final class EnvelopesIntersectFunctionExpression
    extends AbstractFunctionExpression
{
    private static final class EnvelopesIntersectFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature
    {
        EnvelopesIntersectFunctionSignature(String lhsArgName, String rhsArgName,  AttributeType lhsType, AttributeType rhsType) {
            super("MI_EnvelopesIntersect",
                  AttributeType.BOOLEAN,
                  new ArgumentSignature(lhsArgName, lhsType),
                  new ArgumentSignature(rhsArgName, rhsType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new EnvelopesIntersectFunctionExpression(this);
        }
    }

    /**
     * There is one entry for each of the four type pairings, and the argument names only label the
     * parameters.
     */
    private static final FunctionSignature [] SIGNATURES =
        new FunctionSignature [] {
            new EnvelopesIntersectFunctionSignature("geometry", "geometry", AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
            new EnvelopesIntersectFunctionSignature("geometry", "raster", AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
            new EnvelopesIntersectFunctionSignature("raster", "geometry", AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
            new EnvelopesIntersectFunctionSignature("raster", "raster", AttributeType.RASTER, AttributeType.RASTER)
        };

    /**
     * Signatures for the EnvelopesIntersect function. This function can be called with many different combinations
     * of geometries and rasters.
     *
     * @return the signatures.
     */
    public static FunctionSignature [] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    EnvelopesIntersectFunctionExpression(FunctionSignature signature)
    {
        super(signature);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExpression getShallowCopy()
    {
        // Copying through the signature keeps the same pairing of argument types, which evaluate
        // relies on to interpret each value.
        return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void evaluate(AllType result)
    {
        evaluateAndValidateArgument(0, result);
        // Unlike MI_Envelope, a null argument produces false here rather than a null result.
        if (result.isNull()) {
            result.setBoolean(false);
            return;
        }

        IGeometry lhs = null;
        // The left geometry must be taken out of result now, because evaluating argument 1
        // overwrites the holder.
        if(getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY){
        	lhs = result.getFeatureGeometry();
        } else{
        	lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
        }

        // Argument 1 is evaluated only when argument 0 is non-null, so a null left side skips the
        // right side entirely.
        evaluateAndValidateArgument(1, result);
        if (result.isNull()) {
            result.setBoolean(false);
            return;
        }
 
        IGeometry rhs = null;
        // This check mirrors the one for argument 0 but reads the second argument's declared type,
        // so for the geometry/raster signature the left side is used as is and the right side
        // becomes raster bounds.
        if(getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY){
        	rhs = result.getFeatureGeometry();
        } else{
        	rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
        }

        // Both sides are geometries by this point, with a raster represented by the bounds that
        // calculateGeographicBounds computed for it.
        result.setBoolean(GeometryOperations.envelopesIntersect(lhs, rhs));
    }
}
