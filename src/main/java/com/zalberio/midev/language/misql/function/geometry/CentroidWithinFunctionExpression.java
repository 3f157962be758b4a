/*
 * Implements MI_CentroidWithin, a boolean test of whether the representative point of the first
 * argument lies within the second argument. Four signatures cover every pairing of geometry and
 * raster, and evaluate checks each argument's declared type on its own, turning rasters into
 * geometries with RasterUtilities.calculateGeographicBounds. Both arguments are evaluated in turn
 * into the same AllType holder, which at the end receives the boolean. A null in either argument
 * gives false, not null.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

public final class CentroidWithinFunctionExpression extends AbstractFunctionExpression {
    private static final class CentroidWithinFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        CentroidWithinFunctionSignature(AttributeType argTyp1, AttributeType argTyp2) {
            super("MI_CentroidWithin", AttributeType.BOOLEAN,
                  new ArgumentSignature("testGeometry", argTyp1),
                  new ArgumentSignature("containerGeometry", argTyp2));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new CentroidWithinFunctionExpression(this);
        }
    }

    /**
     * Each entry declares both argument types, so a query may mix a geometry with a raster on
     * either side.
     */
    private static final FunctionSignature[] SIGNATURES = new FunctionSignature[] {
        new CentroidWithinFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
        new CentroidWithinFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
        new CentroidWithinFunctionSignature(AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
        new CentroidWithinFunctionSignature(AttributeType.RASTER, AttributeType.RASTER)
    };

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() { return SIGNATURES; }

    CentroidWithinFunctionExpression(FunctionSignature signature) {
        super(signature);
    }

    /**
     * The copy is a new instance bound to the same signature object.
     */
    public IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
    }

    public void evaluate(AllType result) {
        evaluateAndValidateArgument(0, result);
        // Returning false here means argument 1 is never evaluated when argument 0 is null.
        if (result.isNull()) {
            result.setBoolean(false);
            return;
        }
        // This value is captured before argument 1 is evaluated into the same holder, which
        // replaces what result carries. For example, with the (RASTER, FEATURE_GEOMETRY) signature
        // this side goes through calculateGeographicBounds, and the container below is read
        // directly.
        IFeatureGeometry testGeometry = (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY ?
                            result.getFeatureGeometry() :
                            RasterUtilities.calculateGeographicBounds(result.getRasterDataset()));

        evaluateAndValidateArgument(1, result);
        // A null container also gives false rather than null.
        if (result.isNull()) {
            result.setBoolean(false);
            return;
        }
        IFeatureGeometry containerGeometry = (getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY ?
                        result.getFeatureGeometry() :
                        RasterUtilities.calculateGeographicBounds(result.getRasterDataset()));
        DirectPosition centroid = testGeometry.getRepresentativePoint();
        // The centroid is wrapped as a Point with the test geometry's spatial info so that
        // GeometryOperations.within compares two geometries. No coordinate conversion is done in
        // this method.
        result.setBoolean(GeometryOperations.within(new Point(testGeometry.getSpatialInfo(), centroid), containerGeometry));
    }
}
