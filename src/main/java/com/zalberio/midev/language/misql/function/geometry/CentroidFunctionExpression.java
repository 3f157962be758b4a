/*
 * Implements the MI_Centroid query function, which turns one geometry or raster argument into a
 * point geometry. Two signatures are registered under that name, one per argument type. Each
 * signature's createFunctionExpression builds an expression bound to it, and evaluate branches on
 * the declared argument type of that bound signature. A raster is first turned into a geometry by
 * RasterUtilities.calculateGeographicBounds, and both paths then take the geometry's
 * representative point. One AllType holder first receives the argument value and is then
 * overwritten with the point.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;

public final class CentroidFunctionExpression extends AbstractFunctionExpression {
    private static final class CentroidFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
       CentroidFunctionSignature(String argName, AttributeType argType) {
            super("MI_Centroid", AttributeType.FEATURE_GEOMETRY, new ArgumentSignature(argName, argType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new CentroidFunctionExpression(this);
        }
    }

    /**
     * Entry order does not matter to evaluate, which reads the argument type from its own
     * signature. Callers of getMapInfoSQLFunctionSignatures receive this same array.
     */
    private static final FunctionSignature[] SIGNATURES = new FunctionSignature[] {
        new CentroidFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
        new CentroidFunctionSignature("raster", AttributeType.RASTER)
    };

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() { return SIGNATURES; }

    CentroidFunctionExpression(FunctionSignature signature) {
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

        // A null argument leaves result null, so the function yields null rather than a point.
        if (result.isNull()) {
            return; //the argument is null
        }

        IFeatureGeometry geometry;
        
        // The choice follows the declared signature type, not the value in the holder, so the
        // raster branch runs only for an expression built from the RASTER signature.
        if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
        	geometry = result.getFeatureGeometry();
        }
        else {
	        IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        
        // The point keeps the spatial info of the source geometry, which for a raster is the
        // derived bounds geometry.
        result.setFeatureGeometry(new Point(geometry.getSpatialInfo(), geometry.getRepresentativePoint()));
	}

}
