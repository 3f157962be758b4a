/*
 * Implements MI_Point, which builds a point feature geometry from x and y doubles and a
 * coordinate-system string. Evaluate reads x, then y, then resolves the csys argument through
 * getValueCSys, returning with result null as soon as any argument is null. getValueCSys caches
 * the last csys string and the CoordSys resolved for it, so CoordSysFactory is consulted only when
 * the string differs from the previous evaluation.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * The 'MI_Point' MISQL function.
 */
public final class MIPointFunctionExpression extends AbstractFunctionExpression
{
	private static final class MIPointFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		private MIPointFunctionSignature() {
			super(
				"MI_Point",
				AttributeType.FEATURE_GEOMETRY,
				new ArgumentSignature("x", AttributeType.DOUBLE),
				new ArgumentSignature("y", AttributeType.DOUBLE),
				new ArgumentSignature("csys", AttributeType.STRING));
			}
	
		public AbstractFunctionExpression createFunctionExpression() { return new MIPointFunctionExpression(); }
		}
	
	private static final MIPointFunctionSignature SIGNATURE = new MIPointFunctionSignature();
	private String m_coordSysString;
	private CoordSys m_coordSys;

	protected MIPointFunctionExpression() {
		super(SIGNATURE);
	}

	public void evaluate(AllType result)
	{
		this.evaluateAndValidateArgument(0, result);
		if (result.isNull()) {
			return;
		}
		double x = result.getDouble();
		
		this.evaluateAndValidateArgument(1, result);
		if (result.isNull()) {
			return;
		}
		double y = result.getDouble();

		// Resolved last, after x and y are saved in locals, because it evaluates into the same
		// result holder.
		CoordSys csys = getValueCSys(result);
		if (csys == null) {
			return;
		}
		
		// Built per evaluation from the resolved CoordSys; the point's coordinates are passed in
		// unchanged.
		GeometryFactory geometryFactory = new GeometryFactory(new SpatialInfo(csys));
		result.setFeatureGeometry(geometryFactory.newPoint(x, y));
	}

	public IExpression getShallowCopy() {
		return SIGNATURE.createFunctionExpression();
	}
	
	public CoordSys getValueCSys() {
		AllType result = new AllType();
		return getValueCSys(result);
	}

	public CoordSys getValueCSys(AllType result)
	{
		this.evaluateAndValidateArgument(2, result);
		if (result.isNull()) {
			return null;
		}

		// The first call always looks up, since the cached string starts null. Identical strings
		// on later rows skip the factory.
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
