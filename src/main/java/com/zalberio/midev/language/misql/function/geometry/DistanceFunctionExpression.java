/*
 * Implements MI_Distance, which returns as a double the distance between two arguments that may
 * each be a feature geometry or a raster; a raster is measured by its geographic bounds. evaluate
 * reads four arguments in order: the two geometries, a unit code and a computation type. The
 * second geometry is brought into the first geometry's coordinate system before measuring. The
 * requested computation type must match the default for that system, or evaluation throws. Any
 * null argument stops evaluation and leaves the result null.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.InvalidComputationTypeException;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.util.ArgumentValidator;

public final class DistanceFunctionExpression extends AbstractFunctionExpression
{
    /**
     * Every overload uses the argument names geom1 and geom2 and differs only in whether each one
     * is a feature geometry or a raster.
     */
    private static final class DistanceFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        DistanceFunctionSignature(AttributeType argument1Type, AttributeType argument2Type)
        {
            super("MI_Distance",
                  AttributeType.DOUBLE,
                  new ArgumentSignature("geom1", argument1Type),
                  new ArgumentSignature("geom2", argument2Type),
                  new ArgumentSignature("unit", AttributeType.STRING),
                  new ArgumentSignature("calculationType", AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression()
        {
            return new DistanceFunctionExpression(this);
        }
    }

    private static final FunctionSignature[] SIGNATURES = 
        new FunctionSignature[] {
            new DistanceFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
            new DistanceFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
            new DistanceFunctionSignature(AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
            new DistanceFunctionSignature(AttributeType.RASTER, AttributeType.RASTER)
        };

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        return SIGNATURES;
    }

    /**
     * Accepts only the nested signature type, which the cast in getShallowCopy and the type checks
     * in evaluate rely on.
     */
    DistanceFunctionExpression(DistanceFunctionSignature signature)
    {
        super(signature);
    }

    public IExpression getShallowCopy()
    {
        return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
    }

    public void evaluate(AllType result)
    {
        // Each argument is evaluated into result and its value is read out before the next
        // evaluation reuses the same object.
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            return;
        }
        IGeometry geometry1;
        if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            geometry1 = result.getFeatureGeometry();
        }
        else {
            IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry1 = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        
        this.evaluateAndValidateArgument(1, result);
        if (result.isNull()) {
            return;
        }
        IGeometry geometry2;
        if (this.getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
            geometry2 = result.getFeatureGeometry();
        }
        else {
            IRasterDataset rasterDataSet = result.getRasterDataset();
            geometry2 = RasterUtilities.calculateGeographicBounds(rasterDataSet);
        }
        // Converting here puts both geometries in geometry1's coordinate system, so the distance
        // is measured in one system; the conversion happens before the unit and computation type
        // are read.
        CoordSys sys1 = geometry1.getSpatialInfo().getCoordSys();
        geometry2 = GeometryUtilities.convertIfNecessary(geometry2, sys1);

        this.evaluateAndValidateArgument(2, result);
        if (result.isNull()) {
            return;
        }
        String unitString = result.getString();
        // The looked-up unit must be non-null; assertNotNullReference checks it under the name
        // unit.
        LinearUnit linearUnit = LinearUnit.getFromMapInfoCode(unitString);
        ArgumentValidator.assertNotNullReference("unit", linearUnit);
        
        this.evaluateAndValidateArgument(3, result);
        if (result.isNull()) {
            return;
        }
        String calculationTypeString = result.getString();
        ComputationType computationType = GeometryExpressionUtilities.parseComputationType(calculationTypeString);
        // Only the default computation type of geometry1's coordinate system is accepted; any
        // other parsed type throws InvalidComputationTypeException.
        if (GeometryUtilities.getDefaultComputationType(geometry1.getCoordSys()) != computationType) {
            throw new InvalidComputationTypeException(computationType);
        }
        
        Length dist = GeometryOperations.distance(geometry1, geometry2, computationType);
        // getValue expresses the Length in linearUnit; for example, 1500 metres read in kilometres
        // is 1.5.
        result.setDouble(dist.getValue(linearUnit));
    }

}
