/*
 * Implements MI_Line, which turns a points string and a coordinate-system string into a
 * multi-curve feature geometry. Evaluate resolves the coordinate system first through
 * getValueCSys, then evaluates the points argument. It parses that argument with
 * GeometryFunctionUtilities.parsePointsList into line strings, wraps each in a curve and joins the
 * curves into one multi-curve. getValueCSys caches the last csys string with its CoordSys, so the
 * factory lookup repeats only when the string changes. A null in either argument leaves result
 * null.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.util.ArrayList;
import java.util.List;

/**
 * The 'MI_Line' MISQL function.
 */
public final class MILineFunctionExpression extends AbstractFunctionExpression
{
	private static final class MILineFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		private MILineFunctionSignature() {
			super(
				"MI_Line",
				AttributeType.FEATURE_GEOMETRY,
				new ArgumentSignature("points", AttributeType.STRING),
				new ArgumentSignature("csys", AttributeType.STRING));
			}
	
		public AbstractFunctionExpression createFunctionExpression() { return new MILineFunctionExpression(); }
		}
	
	private static final MILineFunctionSignature SIGNATURE = new MILineFunctionSignature();
	private String m_coordSysString;
	private CoordSys m_coordSys;
	/**
	 * Replaced on every evaluation with a factory for that evaluation's coordinate system.
	 */
	private GeometryFactory m_factory;

	protected MILineFunctionExpression() {
		super(SIGNATURE);
	}

	public void evaluate(AllType result)
	{
		// Argument 1 is evaluated before argument 0. The CoordSys is kept in a local, so
		// overwriting result with the points string afterwards loses nothing.
		CoordSys csys = getValueCSys(result);
		if (csys == null) {
			return;
		}
		
		this.evaluateAndValidateArgument(0, result);
		if (result.isNull()) {
			return;
		}

		m_factory = new GeometryFactory(new SpatialInfo(csys));
		
		// Parsing uses the factory's spatial info, so the parsed lines carry the same coordinate
		// system as the curves built from them.
		List<ILineString> lines = GeometryFunctionUtilities
			.parsePointsList(result.getString(), m_factory.getSpatialInfo());
		
		List<ICurve> curves = new ArrayList<ICurve>();
		for (ILineString line : lines) {
			curves.add(m_factory.newCurve(line));
		}
		
	IFeatureGeometry multiCurve =	m_factory.newMultiCurve(curves);
		result.setFeatureGeometry(multiCurve);
	}

	public IExpression getShallowCopy() {
		return SIGNATURE.createFunctionExpression();
	}
	
	/**
	 * Resolves the coordinate system alone, evaluating into a fresh holder rather than a caller's.
	 */
	public CoordSys getValueCSys() {
		AllType result = new AllType();
		return getValueCSys(result);
	}

	public CoordSys getValueCSys(AllType result)
	{
		this.evaluateAndValidateArgument(1, result);
		if (result.isNull()) {
			return null;
		}

		if (!result.getString().equals(m_coordSysString)) {
			m_coordSysString = result.getString();
			m_coordSys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(m_coordSysString);
		}

		return m_coordSys;
	}
	
	/**
	 * Returns the function signature.
	 * @return the signature.
	 */
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
}
