/*
 * Implements the MI_Envelope SQL function, which evaluates its single argument and replaces it
 * with an axis-aligned rectangle covering that argument's envelope. Two signatures are registered,
 * one for a feature geometry and one for a raster. Each signature builds expressions bound to
 * itself, so evaluate reads the declared argument type from its own signature to decide how to
 * interpret the value. A raster is first turned into a geometry of its geographic bounds. The same
 * AllType holder carries the argument value in and the rectangle out.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * This class provides the function expressions for MapInfo MI_Envelope.
 * <p> If the first argument is a feature geometry it should be a line, point, or surface.
 */
public final class EnvelopeFunctionExpression
    extends AbstractFunctionExpression
{
    /**
     * Each instance carries its own argument name and type, so one class covers both the geometry
     * and raster overloads, while the return type is always a feature geometry.
     */
    private static final class EnvelopeFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature
    {
        EnvelopeFunctionSignature(String argName, AttributeType argType) {
            super("MI_Envelope",
                  AttributeType.FEATURE_GEOMETRY,
                  new ArgumentSignature(argName, argType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new EnvelopeFunctionExpression(this);
        }
    }

    /**
     * The shared array is returned directly by getMapInfoSQLFunctionSignatures, so callers receive
     * the same signature instances on every call.
     */
    private static final FunctionSignature [] SIGNATURES =
        new FunctionSignature [] {
            new EnvelopeFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
            new EnvelopeFunctionSignature("raster", AttributeType.RASTER)
        };

    /**
     * Signatures for the MI_Envelope function. This function can be called with either a geometry
     * or a raster.
     *
     * @return the signatures.
     */
    public static FunctionSignature [] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    EnvelopeFunctionExpression(FunctionSignature signature)
    {
        super(signature);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExpression getShallowCopy()
    {
        // Rebuilding through the signature gives the copy the same overload (geometry or raster)
        // as this expression, which evaluate depends on.
        return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void evaluate(AllType result)
    {
        evaluateAndValidateArgument(0, result);
        // A null argument leaves the result null, so MI_Envelope of null is null.
        if (result.isNull()) {
            return;
        }

        IGeometry geometry;
        // Only the first argument's declared type is checked; any type other than FEATURE_GEOMETRY
        // is handled as a raster, which covers the two signatures in SIGNATURES.
        if(getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY){
            geometry = result.getFeatureGeometry();
        } else{
        	IRasterDataset rasterDataSet = result.getRasterDataset();
        	geometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        	
        }
        // The rectangle is built with the source geometry's spatial info, so it keeps that
        // coordinate system, and it overwrites the argument value held in result.
        result.setFeatureGeometry(new GeometryFactory(geometry.getSpatialInfo()).newRectangle(geometry.getEnvelope()));
    }
}
