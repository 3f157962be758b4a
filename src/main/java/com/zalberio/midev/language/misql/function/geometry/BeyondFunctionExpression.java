/*
 * Implements the Beyond function, a boolean test of whether one geometry lies farther than a given
 * distance from another. Either operand may be a feature geometry or a raster; a raster is
 * replaced by its geographic bounds. The container is buffered by the distance in the named unit,
 * and the result is true when the test geometry does not intersect that buffer. Arguments are
 * evaluated one at a time into the shared result holder, which is finally overwritten with the
 * boolean.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.geometry.operations.intersects.IntersectsOp;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.unit.Offset;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Returns whether the given geometry is beyond a distance of the specified geometry.
 */
public final class BeyondFunctionExpression extends AbstractFunctionExpression {
    /**
     * Signature and factory in one. Only the two geometry argument types vary. Here the unit comes
     * before the distance, which is the reverse of the MI_Buffer argument order.
     */
    private static final class BeyondFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        BeyondFunctionSignature(final AttributeType argument1Type, final AttributeType argument2Type) {
            super("Beyond", AttributeType.BOOLEAN, new ArgumentSignature("testGeometry", argument1Type), new ArgumentSignature("containerGeometry", argument2Type), new ArgumentSignature("unit", AttributeType.STRING),
                    new ArgumentSignature("distance", AttributeType.DOUBLE));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new BeyondFunctionExpression(this);
        }
    }

    /**
     * Four overloads cover every pairing of feature geometry and raster for the two operands.
     */
    private final static FunctionSignature SIGNATURES[] = {new BeyondFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
            new BeyondFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER), new BeyondFunctionSignature(AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
            new BeyondFunctionSignature(AttributeType.RASTER, AttributeType.RASTER)};

    /**
     * Returns the MapInfo SQL function signatures associated with the 'beyond' function.
     *
     * @return The MapInfo SQL function signatures.
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    BeyondFunctionExpression(final FunctionSignature signature) {
        super(signature);
    }

    /**
     * {@inheritDoc}
     */
    public IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
    }

    /**
     * {@inheritDoc}
     */
    public void evaluate(final AllType result) {
        // A null in any argument ends evaluation with result left null, so Beyond of a null input
        // is null rather than false.
        evaluateAndValidateArgument(0, result); // testGeometry
        if (result.isNull()) {
            return;
        }
        IGeometry testGeometry;
        // The bound overload decides how each operand is read. A raster contributes its geographic
        // bounds, not its cells.
        if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            testGeometry = result.getFeatureGeometry();
        } else {
            final IRasterDataset rasterDataSet = result.getRasterDataset();
            testGeometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        // testGeometry is already held in a local, so reusing result for the next argument loses
        // nothing.
        evaluateAndValidateArgument(1, result); // containerGeometry
        if (result.isNull()) {
            return;
        }
        IGeometry containerGeometry;
        if (getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
            containerGeometry = result.getFeatureGeometry();
        } else {
            final IRasterDataset rasterDataSet = result.getRasterDataset();
            containerGeometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        evaluateAndValidateArgument(2, result); // unit
        if (result.isNull()) {
            return;
        }
        final String unitString = result.getString();
        final LinearUnit linearUnit = LinearUnit.getFromMapInfoCode(unitString);
        // An unmatched unit code gives a null unit, which the validator rejects before any
        // distance is read.
        ArgumentValidator.assertNotNullReference("unit", linearUnit);
        evaluateAndValidateArgument(3, result); // distance
        if (result.isNull()) {
            return;
        }
        final double distance = result.getDouble();
        // Pairs the raw distance with its unit. For example, 10 with a kilometre code means a 10
        // km offset.
        final Offset len = new Offset(distance, linearUnit);
        // The container is replaced by its buffer, so from here on containerGeometry is the
        // enlarged region, not the input.
        containerGeometry = GeometryOperations.buffer(containerGeometry, len);
        // Beyond is the negation of intersecting the buffer. For a 10 km offset, a test geometry
        // 12 km away misses the buffer and gives true, and one 8 km away touches it and gives
        // false.
        result.setBoolean(!IntersectsOp.intersects(testGeometry, containerGeometry));
    }
}
