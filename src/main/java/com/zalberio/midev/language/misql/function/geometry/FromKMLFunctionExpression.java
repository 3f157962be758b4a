/*
 * Implements the FromKML SQL function, which parses a string argument with KMLUtilities. It wraps
 * the parsed geometry in a feature geometry built by a shared factory bound to long/lat WGS84.
 * Because every result uses that one coordinate system, getValueCSys returns the constant without
 * evaluating anything. There is one signature, and shallow copies are new expressions built from
 * it that hold no per-instance state.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.persistence.kml.KMLUtilities;

public final class FromKMLFunctionExpression extends AbstractFunctionExpression
{
    /**
     * This factory is shared by all instances, so every geometry produced by evaluate gets the
     * same WGS84 spatial info; the field is static but not final.
     */
    private static GeometryFactory WGS84 =
        new GeometryFactory(new SpatialInfo(CoordSysConstants.longLatWGS84));

    private static final class FromKMLFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature
    {
        FromKMLFunctionSignature() {
            super("FromKML",
                  AttributeType.FEATURE_GEOMETRY,
                  new ArgumentSignature("str", AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new FromKMLFunctionExpression();
        }
    }

    private static final FromKMLFunctionSignature SIGNATURE = new FromKMLFunctionSignature();


    protected FromKMLFunctionExpression()
    {
        super(SIGNATURE);
    }

    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }

    /**
     * <p>Create an IFeatureGeometry object from the argument's KML string.</p>
     */
    @Override
    public void evaluate(AllType result)
    {
        evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            // A null string leaves the result null, and KMLUtilities is not called.
            return;
        }
        String strValue = result.getString();
        // The parsed geometry is given the WGS84 spatial info of the shared factory, with no
        // coordinate system taken from the string.
        IFeatureGeometry feature = WGS84.newFeatureGeometry(KMLUtilities.fromKML(strValue));
        result.setFeatureGeometry(feature);
    }

    /**
     * @see AbstractFunctionExpression#getShallowCopy()
     */
    @Override
    public IExpression getShallowCopy()
    {
        return SIGNATURE.createFunctionExpression();
    }

    /**
     * <p>Returns longLatWGS84</p>
     */
    @Override
    public CoordSys getValueCSys()
    {
        // This constant must stay in step with the WGS84 factory above; if one changed without the
        // other, callers would be told a coordinate system that does not match the produced
        // geometry.
        return CoordSysConstants.longLatWGS84;
    }
}
