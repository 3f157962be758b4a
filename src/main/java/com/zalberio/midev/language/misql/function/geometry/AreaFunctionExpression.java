/*
 * Implements MI_Area, which returns a double area for a geometry or raster argument, expressed in
 * a unit named by a MapInfo code and computed with a calculation type given as a string. evaluate
 * uses the single result holder as scratch space: it evaluates the arguments in order, reads each
 * value out, and finally overwrites the holder with the area. A raster is first reduced to its
 * geographic bounds, so its area is the area of that bounding geometry.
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
import com.zalberio.midev.unit.AreaUnit;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Returns the area of the specified geometry.
 */
public final class AreaFunctionExpression extends AbstractFunctionExpression {
    /**
     * Signature and factory in one. The first argument's name and type vary between the two
     * overloads; unit and calculationType are always strings.
     */
    private static final class AreaFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        AreaFunctionSignature(final String argName, final AttributeType argType) {
            super("MI_Area", AttributeType.DOUBLE, new ArgumentSignature(argName, argType), new ArgumentSignature("unit", AttributeType.STRING), new ArgumentSignature("calculationType",
                    AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new AreaFunctionExpression(this);
        }
    }

    /**
     * One overload takes a feature geometry and the other a raster. The same array is returned to
     * every caller.
     */
    private final static FunctionSignature SIGNATURES[] = {new AreaFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY), new AreaFunctionSignature("raster", AttributeType.RASTER)};

    /**
     * Returns the MapInfo SQL function signatures associated with the 'area' function.
     *
     * @return the MapInfo SQL function signatures associated with the 'area' function.
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        return SIGNATURES;
    }

    AreaFunctionExpression(final FunctionSignature signature) {
        super(signature);
    }

    /**
     * {@inheritDoc}
     */
    public IExpression getShallowCopy() {
        // The copy is created by the signature's factory, so it stays bound to the same overload.
        return ((MapInfoSQLFunctionSignature) this.getSignature()).createFunctionExpression();
    }

    /**
     * {@inheritDoc}
     */
    public void evaluate(final AllType result) {
        evaluateAndValidateArgument(0, result); // geometry
        // Any null argument ends evaluation with result still null, so the area of a null input is
        // null.
        if (result.isNull()) {
            return;
        }
        final IGeometry geometry;
        // The bound overload, not the runtime value, decides how the first argument is read. For a
        // raster, the geographic bounds computed from the dataset stand in as the measured
        // geometry.
        if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            geometry = result.getFeatureGeometry();
        } else {
            final IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        // The geometry must already be extracted here, because evaluating the next argument
        // overwrites result.
        evaluateAndValidateArgument(1, result); // unit
        if (result.isNull()) {
            return;
        }
        final String unitString = result.getString();
        final AreaUnit areaUnit = AreaUnit.getFromMapInfoCode(unitString);
        // A unit code that the lookup does not match yields a null unit, which the validator
        // rejects before any area is computed.
        ArgumentValidator.assertNotNullReference("areaUnit", areaUnit);
        evaluateAndValidateArgument(2, result); // calculationType
        if (result.isNull()) {
            return;
        }
        final String calculationTypeString = result.getString();
        // Parsing of the calculation type string is delegated to the shared geometry expression
        // helper.
        final ComputationType computationType = GeometryExpressionUtilities.parseComputationType(calculationTypeString);
        // The area is computed once with the chosen calculation type, then converted to the
        // requested unit and stored as a double.
        result.setDouble(GeometryOperations.area(geometry, computationType).getValue(areaUnit));
    }
}
