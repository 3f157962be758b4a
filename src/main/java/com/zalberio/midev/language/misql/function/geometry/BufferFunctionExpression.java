/*
 * Implements MI_Buffer, which builds a feature geometry around a geometry or a raster's geographic
 * bounds at a distance given in a named unit. The calculation type and an integer resolution are
 * passed through to the buffer operation. Each of the five arguments is evaluated in turn into the
 * shared result holder and read out before the next one overwrites it. Evaluation stops early on
 * the first null argument, and the holder finally receives the buffered geometry.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.unit.Offset;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Returns a buffer geometry around the specified geometry at the specified distance.
 */
public final class BufferFunctionExpression extends AbstractFunctionExpression {
    /**
     * Signature and factory in one, returning a feature geometry. Only the first argument varies.
     * The order is distance, then unit, then calculation type, then resolution.
     */
    private static final class BufferFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        BufferFunctionSignature(String argName, AttributeType argType) {
            super("MI_Buffer", AttributeType.FEATURE_GEOMETRY, new ArgumentSignature(argName, argType), new ArgumentSignature("dist", AttributeType.DOUBLE), new ArgumentSignature("unit",
                    AttributeType.STRING), new ArgumentSignature("calculationType", AttributeType.STRING), new ArgumentSignature("res", AttributeType.INTEGER));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new BufferFunctionExpression(this);
        }
    }

    /**
     * The array is built as a BufferFunctionSignature array but exposed under the wider
     * FunctionSignature type; the same instance is returned to every caller.
     */
    private final static FunctionSignature SIGNATURES[] = new BufferFunctionSignature[]{new BufferFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY), new BufferFunctionSignature("raster", AttributeType.RASTER)};

    /**
     * Returns the MapInfo SQL function signatures associated with the 'buffer' function.
     *
     * @return the MapInfo SQL function signatures associated with the 'buffer' function.
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    BufferFunctionExpression(final FunctionSignature signature) {
        super(signature);
    }

    /**
     * The copy comes from the signature's factory and is bound to the same overload.
     */
    public IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature) this.getSignature()).createFunctionExpression();
    }

    public void evaluate(final AllType result) {
        evaluateAndValidateArgument(0, result); // geometry
        // A null in any argument leaves result null and returns, so the buffer of a null input is
        // null.
        if (result.isNull()) {
            return;
        }
        final IGeometry geometry;
        // For the raster overload, the buffer is built around the geographic bounds derived from
        // the dataset.
        if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            geometry = result.getFeatureGeometry();
        } else {
            final IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        evaluateAndValidateArgument(1, result); //distance
        if (result.isNull()) {
            return;
        }
        // Read before the unit, because evaluating the next argument overwrites result.
        final double distance = result.getDouble();
        evaluateAndValidateArgument(2, result); //LinearUnit
        if (result.isNull()) {
            return;
        }
        final String unitString = result.getString();
        final LinearUnit linearUnit = LinearUnit.getFromMapInfoCode(unitString);
        // An unmatched unit code yields null here, and the validator rejects it before the buffer
        // is built.
        ArgumentValidator.assertNotNullReference("unit", linearUnit);
        evaluateAndValidateArgument(3, result); //ComputationType
        if (result.isNull()) {
            return;
        }
        final String calculationTypeString = result.getString();
        // Parsing of the calculation type string is delegated to the shared geometry expression
        // helper.
        final ComputationType computationType = GeometryExpressionUtilities.parseComputationType(calculationTypeString);
        evaluateAndValidateArgument(4, result); //integer
        if (result.isNull()) {
            return;
        }
        // The resolution is forwarded unchanged to the buffer operation.
        final int res = result.getInt();
        // Distance and unit are combined into one offset. For example, 5 with a metre code buffers
        // by 5 m at the given resolution and calculation type.
        final IFeatureGeometry buffer = GeometryOperations.buffer(geometry, new Offset(distance, linearUnit), res, computationType);
        result.setFeatureGeometry(buffer);
    }
}
