/*
 * Implements FromWKB, which decodes a binary argument into a feature geometry in a coordinate
 * system named by a second string argument. evaluate first resolves the coordinate system through
 * getValueCSys(AllType), then evaluates the binary argument into the same holder. The order
 * matters, because the csys string is read before argument 0 overwrites the holder. The last csys
 * string and its resolved CoordSys are cached per instance, and the factory lookup runs again only
 * when the string changes.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.persistence.wkb.WKBUtilities;

public final class FromWKBFunctionExpression
    extends AbstractFunctionExpression
{
    private static final class FromWKBFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature
    {
        private FromWKBFunctionSignature() {
            super("FromWKB",
                  AttributeType.FEATURE_GEOMETRY,
                  new ArgumentSignature("wkb", AttributeType.BINARY),
                  new ArgumentSignature("csys", AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression()
        {
            return new FromWKBFunctionExpression();
        }
    }

    private static final FromWKBFunctionSignature SIGNATURE = new FromWKBFunctionSignature();

    /**
     * This is the last csys string seen, compared on each call to decide whether m_coordSys must
     * be looked up again; it is null until the first non-null csys argument.
     */
    private String m_coordSysString;
    private CoordSys m_coordSys;
    /**
     * The spatial info is rebuilt on every evaluation from the coordinate system resolved for that
     * call.
     */
    private SpatialInfo m_si;

    protected FromWKBFunctionExpression()
    {
        super(SIGNATURE);
    }

    /**
     * <p>Create an IGeometry object from the argument's binary value.</p>
     */
    public void evaluate(AllType result)
    {
        // The csys argument (index 1) is evaluated first; it leaves its string in result, which
        // evaluating argument 0 then overwrites.
        CoordSys csys = getValueCSys(result);
        if (csys == null) {
            return;
        }

        evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            return;
        }

        m_si = new SpatialInfo(csys);

        IFeatureGeometry geometry = WKBUtilities.fromWKB(m_si, result.getBinary());

        result.setFeatureGeometry(geometry);
    }

    /**
     * @see AbstractFunctionExpression#getShallowCopy()
     */
    public IExpression getShallowCopy()
    {
        return SIGNATURE.createFunctionExpression();
    }

    /**
     * <p>Returns the coordinate system that this function expression returns.</p>
     * <p>This method evaluates the csys argument.</p>
     */
    public CoordSys getValueCSys()
    {
        // A fresh holder is used so that a caller asking only for the coordinate system does not
        // have to supply one.
        AllType result = new AllType();

        return getValueCSys(result);
    }


    public CoordSys getValueCSys(AllType result)
    {
        evaluateAndValidateArgument(1, result);
        if (result.isNull()) {
            // A null csys yields no coordinate system, and evaluate then returns with result still
            // null.
            return null;
        }

        /* TODO: this could be static stored */
        if (!result.getString().equals(m_coordSysString))
        {
            // This runs only when the string differs from the cached one. On the first call
            // m_coordSysString is null, so equals is false and the factory is consulted; a second
            // row with the same string reuses m_coordSys without a lookup.
            m_coordSysString = result.getString();
            m_coordSys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(m_coordSysString);
        }
        return m_coordSys;
    }

    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }
}
