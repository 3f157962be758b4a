/*
 * Joins two attributes by a spatial test: the left attribute name is the lhs and the right
 * attribute name the rhs of the GeometryOperator. The constructor rejects empty names and a null
 * operator, and the three fields are final after that.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;

public final class GeometryJoinFilter implements IFilter
{
    private final String m_leftAttributeName;
    private final String m_rightAttributeName;
    private final GeometryOperator m_geometryOperator;

    public GeometryJoinFilter(String leftAttributeName, GeometryOperator geometryOperator, String rightAttributeName)
    {
        ArgumentValidator.assertNotEmptyString("leftAttributeName", leftAttributeName);
        ArgumentValidator.assertNotNullReference("geometryOperator", geometryOperator);
        ArgumentValidator.assertNotEmptyString("rightAttributeName", rightAttributeName);
        m_leftAttributeName = leftAttributeName;
        m_geometryOperator = geometryOperator;
        m_rightAttributeName = rightAttributeName;
    }

    public GeometryOperator getGeometryOperator()
    {
        return m_geometryOperator;
    }

    public String getLeftAttributeName()
    {
        return m_leftAttributeName;
    }

    public String getRightAttributeName()
    {
        return m_rightAttributeName;
    }

    /**
     * Always spatial, since the only condition this filter holds is a geometry operator.
     */
    public boolean isSpatial()
    {
        return true;
    }
}
