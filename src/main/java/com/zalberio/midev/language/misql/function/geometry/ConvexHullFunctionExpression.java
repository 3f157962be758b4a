/*
 * Implements MI_ConvexHull, which replaces a geometry or raster argument with the convex hull
 * computed by GeometryOperations.convexHull. Its two signatures differ only in argument type, and
 * both name the argument "geometry". evaluate uses the declared type to decide whether to read a
 * geometry or derive one from a raster with RasterUtilities.calculateGeographicBounds. The AllType
 * holder first carries the argument and then the hull.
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
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;

public final class ConvexHullFunctionExpression extends AbstractFunctionExpression {

    private static final class ConvexHullFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        ConvexHullFunctionSignature(AttributeType argType) {
            super("MI_ConvexHull", AttributeType.FEATURE_GEOMETRY, new ArgumentSignature("geometry", argType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new ConvexHullFunctionExpression(this);
        }
    }

    /**
     * Callers of getMapInfoSQLFunctionSignatures receive this same array.
     */
    private static final FunctionSignature[] SIGNATURES = new FunctionSignature[] {
        new ConvexHullFunctionSignature(AttributeType.FEATURE_GEOMETRY),
        new ConvexHullFunctionSignature(AttributeType.RASTER)
    };

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() { return SIGNATURES; }

    ConvexHullFunctionExpression(FunctionSignature signature) {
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
        // A null argument leaves result null, so no hull is produced.
        if (result.isNull()) {
            return; //the argument is null
        }

        // The variable is declared as IGeometry, the type that convexHull is given, and the values
        // from both branches are assigned to it.
        IGeometry geometry;
        
        // The choice follows the declared signature type, not the value currently in the holder.
        if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            geometry = result.getFeatureGeometry();
        }
        else {
            IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        // The hull replaces the argument value in the same holder. For a raster it is the hull of
        // the derived bounds geometry, not of the raster's cells.
        result.setFeatureGeometry(GeometryOperations.convexHull(geometry));
    }
}
