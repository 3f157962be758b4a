/*
 * Builds a multi-polygon geometry for the MI_Polygon function from a rings string and a
 * coordinate-system string. evaluate first resolves the coordinate system from argument 1 through
 * getValueCSys, which keeps the CoordSys built for the last csys string. It then evaluates
 * argument 0 into the same AllType and parses it into line strings with
 * GeometryFunctionUtilities.parsePointsList. buildRings closes each line string into a ring, and
 * GeometryOperations.newMultiPolygon combines the rings. The SpatialInfo made from the coordinate
 * system is held in a field that buildRings reads, so evaluate must set it before calling
 * buildRings.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.DirectPositionArray;
import com.zalberio.midev.geometry.impl.LineString;
import com.zalberio.midev.geometry.impl.Ring;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.util.ArrayList;
import java.util.List;

public final class MIPolygonFunctionExpression extends AbstractFunctionExpression {

	/**
	 * Declares two string arguments, rings then csys, with a feature-geometry result; each call to
	 * createFunctionExpression returns a new expression with an empty coordinate-system cache.
	 */
	private static final class PolygonFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {

		PolygonFunctionSignature() {
			super("MI_Polygon", AttributeType.FEATURE_GEOMETRY,
				new ArgumentSignature("rings", AttributeType.STRING),
				new ArgumentSignature("csys", AttributeType.STRING));
		}

		public AbstractFunctionExpression createFunctionExpression() {
			return new MIPolygonFunctionExpression();
		}

	}

	/**
	 * One signature instance is shared by every expression of this class and by getShallowCopy.
	 */
	private static final PolygonFunctionSignature SIGNATURE = new PolygonFunctionSignature();

	/*
	 * Cached result of the csys argument; the CoordSys is only rebuilt when the argument string changes
	 */
	private String m_coordSysString;
	private CoordSys m_coordSys;

	protected MIPolygonFunctionExpression() {
		super(SIGNATURE);
	}

	public static FunctionSignature getMapInfoSQLFunctionSignature() {
		return SIGNATURE;
	}

	public void evaluate(AllType result) {
		// result serves as scratch space here, so the coordinate system must be read before
		// argument 0 is evaluated into result. Evaluating argument 0 overwrites the csys string.
		CoordSys csys = getValueCSys(result);
		if (csys == null) {
			return;
		}
		evaluateAndValidateArgument(0,result);
		if (result.isNull()) {
			return;
		}
		// The actual geometry is constructed in a SpatialInfo based off
		// the second argument.
		m_spatialInfo = new SpatialInfo(csys);
		List<ILineString> lineStringsInWKT = GeometryFunctionUtilities.parsePointsList(result.getString(), m_spatialInfo);
		List<IRing> rings = this.buildRings(lineStringsInWKT);
		IFeatureGeometry multiPolygon = GeometryOperations.newMultiPolygon(rings);
		// Checks the combined geometry before it is stored in result.
		GeometryOperations.assertValidGeometry(multiPolygon);
		result.setFeatureGeometry(multiPolygon);
	}
	
	/**
	 * Written by evaluate and read by buildRings. It holds the SpatialInfo of the most recent
	 * evaluation.
	 */
	private SpatialInfo m_spatialInfo; 
	/**
	 * Copies each line string's control points into a new DirectPositionArray and appends the
	 * first point when it differs from the last. For example, (0,0),(1,0),(1,1) becomes
	 * (0,0),(1,0),(1,1),(0,0), while a list that already ends at (0,0) is left unchanged. Each
	 * ring uses m_spatialInfo.
	 */
	private List<IRing> buildRings(List<ILineString> lineStringsInWKT) {
		List<IRing> rings = new ArrayList<IRing>();
		for(ILineString lineString : lineStringsInWKT){			
			IDirectPositionList directPositionList = new DirectPositionArray(lineString.getControlPoints());
			DirectPosition first = directPositionList.getDirectPosition(0, new DirectPosition());
			DirectPosition last = directPositionList.getDirectPosition(directPositionList.size() - 1, new DirectPosition());
			if (!first.equals(last)) {
				directPositionList.add(first); // ensure that the ring is closed!
			}
			rings.add(new Ring(m_spatialInfo, new LineString(m_spatialInfo, directPositionList)));
		}
		return rings;
	}

	/**
	 * The copy is built from the signature, so it starts with an empty coordinate-system cache
	 * rather than this instance's cached values.
	 */
	public IExpression getShallowCopy() {
		return SIGNATURE.createFunctionExpression();
	}

	/**
	 * Uses a fresh AllType as scratch, so no caller value is overwritten.
	 */
	public CoordSys getValueCSys() {
		AllType result = new AllType();
		return getValueCSys(result);
	}

	/**
	 * Rebuilds the CoordSys only when the csys string differs from the last one seen. On the first
	 * call m_coordSysString is null, so equals returns false and the factory is queried. Later
	 * calls with the same string return the cached object, even if that object is null.
	 */
	public CoordSys getValueCSys(AllType scratch) {
		evaluateAndValidateArgument(1,scratch);
		if (scratch.isNull()) {
			return null;
		}

		if (!scratch.getString().equals(m_coordSysString)) {
			m_coordSysString = scratch.getString();
			m_coordSys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(m_coordSysString);
		}
		return m_coordSys;
	}
}
