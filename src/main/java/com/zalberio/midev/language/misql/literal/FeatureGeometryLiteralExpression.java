/*
 * Wraps one feature geometry as a constant expression: evaluation writes the stored geometry into
 * the supplied result holder, the coordinate system is taken from the geometry itself, and
 * equality and hashing follow the geometry's own equals and hashCode.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.language.misql.IExpression;

import java.util.Locale;

/**
 * Stores a raw feature geometry as a parsed expression.
 *
 */
final class FeatureGeometryLiteralExpression extends AbstractLiteralExpression
{
  private final IFeatureGeometry m_value;

  public FeatureGeometryLiteralExpression(IFeatureGeometry value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.FEATURE_GEOMETRY;
  }

  public CoordSys getValueCSys()
  {
    // Unlike the base class, which returns null, this reads the coordinate system from the
    // geometry, so a null geometry makes this call throw a NullPointerException.
    return m_value.getCoordSys();
  }

  public IExpression getShallowCopy()
  {
    // The new wrapper holds the same geometry reference, not a copy of it.
    return new FeatureGeometryLiteralExpression(m_value);
  }

  /** Returns the raw feature geometry value. */
  public IFeatureGeometry getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setFeatureGeometry(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final FeatureGeometryLiteralExpression that = (FeatureGeometryLiteralExpression) o;

    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }

  /** Returns a string representation such as 'Point(100,100,'Lat/Long, WGS 84')' */
  public String toString()
  {
    // Points print as Point(x,y,'name'), where the name is the coordinate system's display name in
    // the US locale; other geometries use their own toString.
    if(m_value instanceof IPoint)
    {
      return "Point(" + ((IPoint)m_value).getX() + "," + ((IPoint)m_value).getY() + ",'" + m_value.getSpatialInfo().getCoordSys().getDisplayName(Locale.US) +"')";
    }
    else
    {
      return m_value.toString();
    }
  }
}
