/*
 * Holds a spatial filter that restricts a named geometry attribute to a search Envelope. The
 * constructor checks both parts before storing them. isSpatial reports true, and toString gives a
 * one-line description.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * Filter for basing a filter on an envelope
 */
@PublicAPI
public final class EnvelopeFilter implements IFilter {

    private final String m_geometryAttributeName;

    private final Envelope m_searchEnvelope;

    public EnvelopeFilter(String geometryAttributeName, Envelope searchEnvelope) {
        ArgumentValidator.assertNotEmptyString("geometryAttributeName", geometryAttributeName);
        ArgumentValidator.assertNotNullReference("searchEnvelope", searchEnvelope);

        m_geometryAttributeName = geometryAttributeName;
        m_searchEnvelope = searchEnvelope;
    }

    public String getGeometryAttributeName() {
        return m_geometryAttributeName;
    }


    public Envelope getSearchEnvelope() {
        return m_searchEnvelope;
    }

    @Override
    public boolean isSpatial() {
        return true;
    }

    @Override
    public String toString() {
        // Yields e.g. "Envelope Filter {Geometry Attribute: geom, Search Envelope: ...}", where
        // the envelope part is whatever Envelope.toString returns.
        final StringBuilder sb = new StringBuilder("Envelope Filter {");
        sb.append("Geometry Attribute: ").append(m_geometryAttributeName).append(", ");
        sb.append("Search Envelope: ").append(m_searchEnvelope);
        sb.append('}');
        return sb.toString();
    }
}
