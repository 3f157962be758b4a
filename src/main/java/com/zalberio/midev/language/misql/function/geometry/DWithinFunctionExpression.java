/*
 * Implements DWithin, a boolean test of whether one feature geometry lies within a given distance
 * of another. evaluate reads the two geometries, a unit code and a distance, in that order. It
 * grows the second geometry by a buffer of that distance and reports whether the first geometry
 * intersects the buffer. Any null argument stops evaluation and leaves the result null.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.geometry.operations.intersects.IntersectsOp;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.unit.Offset;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * DWithin implementation.
 */
public final class DWithinFunctionExpression extends AbstractFunctionExpression
{
    /**
     * There is only one overload, so a single shared SIGNATURE instance serves every expression
     * and every copy.
     */
    private static final class DWithinFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        DWithinFunctionSignature()
        {
            super("DWithin",
                  AttributeType.BOOLEAN,
                  new ArgumentSignature("testGeometry", AttributeType.FEATURE_GEOMETRY),
                  new ArgumentSignature("containerGeometry", AttributeType.FEATURE_GEOMETRY),
                  new ArgumentSignature("unit", AttributeType.STRING),
                  new ArgumentSignature("distance", AttributeType.DOUBLE));
        }

        public AbstractFunctionExpression createFunctionExpression()
        {
            return new DWithinFunctionExpression();
        }
    }

    private static final DWithinFunctionSignature SIGNATURE = new DWithinFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    DWithinFunctionExpression()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        return SIGNATURE.createFunctionExpression();
    }

    public void evaluate(AllType result)
    {
        // Each argument is evaluated into result and its value is read out before the next
        // evaluation reuses the same object.
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            return;
        }
        IFeatureGeometry testGeometry = result.getFeatureGeometry();
        
        this.evaluateAndValidateArgument(1, result);
        if (result.isNull()) {
            return;
        }
        IFeatureGeometry containerGeometry = result.getFeatureGeometry();
        
        this.evaluateAndValidateArgument(2, result);
        if (result.isNull()) {
            return;
        }
        String unitString = result.getString();
        // The unit string is looked up as a code, and the lookup must return a non-null unit,
        // which assertNotNullReference checks under the name unit.
        LinearUnit linearUnit = LinearUnit.getFromMapInfoCode(unitString);
        ArgumentValidator.assertNotNullReference("unit", linearUnit);
        
        this.evaluateAndValidateArgument(3, result);
        if (result.isNull()) {
            return;
        }
        double distance = result.getDouble();
        Offset len = new Offset(distance, linearUnit);
        
        // Buffering the container instead of measuring a distance turns the test into an
        // intersection: with a distance of 5, a test geometry within 5 units of the container
        // touches the buffer and yields true.
        containerGeometry = GeometryOperations.buffer(containerGeometry, len);
                
        result.setBoolean(IntersectsOp.intersects(testGeometry, containerGeometry));
    }
}
