/*
 * Implements MI_CentroidDistance, which returns as a double the distance between the centroids of
 * two operands in a named linear unit. Each operand is a feature geometry or a raster's geographic
 * bounds. Arguments are evaluated in order into the shared result holder, and the first null ends
 * evaluation. The calculation type must match the default for the first geometry's coordinate
 * system. Both centroids are then computed, the second is transformed into the first geometry's
 * coordinate system, and the distance is measured there before it overwrites the holder.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.transform.CoordTransform;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.CentroidUtilities;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.InvalidComputationTypeException;
import com.zalberio.midev.geometry.MeasurementUtilities;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Returns the distance between the centroids of the two specified geometries.
 */
public final class CentroidDistanceFunctionExpression extends AbstractFunctionExpression {
    /**
     * Signature and factory in one. Only the two operand types vary; unit and calculationType are
     * always strings.
     */
    private static final class CentroidDistanceFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        CentroidDistanceFunctionSignature(final AttributeType argument1Type, final AttributeType argument2Type) {
            super("MI_CentroidDistance", AttributeType.DOUBLE, new ArgumentSignature("geom1", argument1Type), new ArgumentSignature("geom2", argument2Type),
                    new ArgumentSignature("unit", AttributeType.STRING), new ArgumentSignature("calculationType", AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new CentroidDistanceFunctionExpression(this);
        }
    }

    /**
     * Four overloads cover every pairing of feature geometry and raster. The same array is
     * returned to every caller.
     */
    private final static FunctionSignature SIGNATURES[] = {new CentroidDistanceFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
            new CentroidDistanceFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER), new CentroidDistanceFunctionSignature(AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
            new CentroidDistanceFunctionSignature(AttributeType.RASTER, AttributeType.RASTER)};

    /**
     * Returns the MapInfo SQL function signatures associated with the 'centroidDistance' function.
     *
     * @return The MapInfo SQL function signatures.
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    /**
     * Unlike the other function expressions, this constructor accepts only the nested signature
     * type, so these expressions are created only through that factory.
     */
    CentroidDistanceFunctionExpression(final CentroidDistanceFunctionSignature signature) {
        super(signature);
    }

    /**
     * {@inheritDoc}
     */
    public IExpression getShallowCopy() {
        // The copy is built by the signature's factory and is bound to the same overload.
        return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
    }

    /**
     * {@inheritDoc}
     */
    public void evaluate(final AllType result) {
        evaluateAndValidateArgument(0, result); // geom1
        // A null in any argument ends evaluation with result still null, so the distance involving
        // a null operand is null.
        if (result.isNull()) {
            return;
        }
        IGeometry geometry1;
        // The bound overload decides how the operand is read. A raster contributes the centroid of
        // its geographic bounds.
        if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            geometry1 = result.getFeatureGeometry();
        } else {
            final IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry1 = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        // geometry1 is already held in a local, so evaluating into result again is harmless.
        evaluateAndValidateArgument(1, result); // geom2
        if (result.isNull()) {
            return;
        }
        IGeometry geometry2;
        if (getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
            geometry2 = result.getFeatureGeometry();
        } else {
            final IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry2 = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        evaluateAndValidateArgument(2, result); // unit
        if (result.isNull()) {
            return;
        }
        final String unitString = result.getString();
        final LinearUnit linearUnit = LinearUnit.getFromMapInfoCode(unitString);
        // An unmatched unit code gives a null unit, which the validator rejects before any
        // centroid is computed.
        ArgumentValidator.assertNotNullReference("unit", linearUnit);
        evaluateAndValidateArgument(3, result); // calculationType
        if (result.isNull()) {
            return;
        }
        final String calculationTypeString = result.getString();
        // Parsing of the calculation type string is delegated to the shared geometry expression
        // helper.
        final ComputationType computationType = GeometryExpressionUtilities.parseComputationType(calculationTypeString);
        // Only the default calculation type for the first geometry's coordinate system is
        // accepted. Any other parsed type raises InvalidComputationTypeException before centroids
        // are computed.
        if (GeometryUtilities.getDefaultComputationType(geometry1.getCoordSys()) != computationType) {
            throw new InvalidComputationTypeException(computationType);
        }
        // Each centroid is computed in its own geometry's coordinate system. They may differ until
        // the second is transformed.
        final DirectPosition centroid1 = CentroidUtilities.calculateCentroid(geometry1);
        final DirectPosition centroid2 = CentroidUtilities.calculateCentroid(geometry2);
        // bring the second centroid into the first geometry's coordinate system
        final CoordTransform ct = geometry2.getCoordSys().createCoordTransform(geometry1.getCoordSys());
        // The transform writes its output into the same position object it reads, so centroid2 is
        // overwritten in place.
        ct.transform(centroid2, centroid2);
        // The distance is measured in the first geometry's coordinate system and then converted to
        // the requested linear unit.
        result.setDouble(MeasurementUtilities.length(centroid1, centroid2, geometry1.getCoordSys()).getValue(linearUnit));
    }
}
