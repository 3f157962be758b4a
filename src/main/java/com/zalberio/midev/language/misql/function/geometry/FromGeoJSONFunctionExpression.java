package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.persistence.json.GeoJSONUtilities;

public final class FromGeoJSONFunctionExpression
    extends AbstractFunctionExpression
{
    private static final class FromGeoJSONFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature
    {
        FromGeoJSONFunctionSignature() {
            super("FromGeoJSON",
                  AttributeType.FEATURE_GEOMETRY,
                  new ArgumentSignature("geojsonString", AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new FromGeoJSONFunctionExpression();
        }
    }

    private static final FromGeoJSONFunctionSignature SIGNATURE = new FromGeoJSONFunctionSignature();

    /**
     * Holds the coordinate system of the last parsed geometry, or the inherited one. It stays null
     * until one of them is found.
     */
    private CoordSys m_coordSys;

    protected FromGeoJSONFunctionExpression()
    {
        super(SIGNATURE);
    }

    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }

    /**
     * <p>Create an IFeatureGeometry object from the argument's GeoJSON string.</p>
     */
    @Override
    public void evaluate(AllType result)
    {
        evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            return;
        }
        String strValue = result.getString();
        IFeatureGeometry geom = GeoJSONUtilities.fromGeoJSON(strValue);

        m_coordSys = geom.getCoordSys();    // this is needed to give the caller a value for getValueCSys

        result.setFeatureGeometry(geom);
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
     * <p>Returns the coordinate system that this function expression returns.</p>
     * <p>If it is not yet known, the expression is evaluated to find it.</p>
     */
    @Override
    public CoordSys getValueCSys()
    {
        // The lookup order is the cached value, then the inherited value, then a real evaluation.
        // If the GeoJSON argument evaluates to null, evaluate returns early and this method
        // returns null. The next call then tries again.
        if (m_coordSys == null) {
                // A null inherited value is stored here too, so the check below is what triggers
                // evaluation.
                m_coordSys = super.getValueCSys();
                if (m_coordSys == null) {
                    /* run this as a real expression to obtain the coordinate system */
                    evaluate(new AllType());
                }
        }

        return m_coordSys;
    }

}
