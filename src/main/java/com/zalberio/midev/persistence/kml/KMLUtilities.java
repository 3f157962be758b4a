/*
 * Converts between KML geometry text and the library's feature geometries through JTS, always in
 * WGS 84 longitude/latitude. Reading parses the text into a namespace-aware DOM, finds the first
 * geometry element depth-first, and builds a JTS geometry recursively from its coordinates
 * elements. Writing converts the geometry to JTS, builds a matching DOM element tree recursively
 * by geometry type, and serialises it without an XML declaration. Altitude is dropped on read and
 * never written. Malformed input of any kind is reported as InvalidGeometryException.
 */
package com.zalberio.midev.persistence.kml;

import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.InvalidGeometryException;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.JTSAdapter;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes geometries as KML geometry elements (Point, LineString, Polygon, MultiGeometry),
 * in longitude/latitude on WGS 84.
 */
public final class KMLUtilities
{
    /**
     * Elements are matched by local name, so geometry elements are found with or without the KML
     * namespace.
     */
    private static final Set<String> GEOMETRY_ELEMENTS = Set.of("Point", "LineString", "Polygon", "MultiGeometry");
    /**
     * One factory with JTS default settings is shared by every read.
     */
    private static final GeometryFactory FACTORY = new GeometryFactory();

    private KMLUtilities()
    {
    }

    /**
     * @param kml a KML geometry element, or a KML document: its first geometry element is read.
     * @return the geometry, in longitude/latitude on WGS 84.
     * @throws InvalidGeometryException when the text holds no well-formed KML geometry.
     */
    public static IFeatureGeometry fromKML(final String kml)
    {
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespace awareness getLocalName returns null, and no geometry element would
            // ever match.
            factory.setNamespaceAware(true);
            // With this feature on, any text carrying a DOCTYPE fails with a SAXException, so no
            // entities are declared or expanded.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            final Element element = findGeometry(factory.newDocumentBuilder().parse(new InputSource(new StringReader(kml)))
                                                        .getDocumentElement());
            if (element == null) {
                throw new InvalidGeometryException("No KML geometry found.");
            }
            return JTSAdapter.fromJTS(read(element), new SpatialInfo(CoordSysConstants.longLatWGS84));
        }
        catch (final ParserConfigurationException | SAXException | IOException | IllegalArgumentException e) {
            throw new InvalidGeometryException(e.getMessage());
        }
    }

    /** @return the geometry as a KML geometry element, in longitude/latitude on WGS 84. */
    public static String toKML(final IFeatureGeometry geometry)
    {
        try {
            final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild(write(document, JTSAdapter.toJTS(geometry, CoordSysConstants.longLatWGS84)));
            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The output is the bare element, e.g.
            // <Point><coordinates>1.5,2.0</coordinates></Point>.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            final StringWriter kml = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(kml));
            return kml.toString();
        }
        catch (final ParserConfigurationException | TransformerException e) {
            // These are rethrown unchecked, so callers of toKML need not declare them.
            throw new IllegalStateException(e);
        }
    }

    private static Element findGeometry(final Element element)
    {
        // The element itself wins, then each child subtree in document order, so in a document
        // with two Placemarks the first one's geometry is returned.
        if (GEOMETRY_ELEMENTS.contains(element.getLocalName())) {
            return element;
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                final Element found = findGeometry((Element) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Geometry read(final Element element)
    {
        switch (element.getLocalName()) {
            case "Point":
                // Only the first tuple is used for a Point; any further tuples are ignored.
                return FACTORY.createPoint(coordinates(element)[0]);
            case "LineString":
                return FACTORY.createLineString(coordinates(element));
            case "Polygon": {
                // The search covers every descendant in any namespace, and each innerBoundaryIs
                // yields one hole from its first coordinates element.
                final NodeList inner = element.getElementsByTagNameNS("*", "innerBoundaryIs");
                final LinearRing[] holes = new LinearRing[inner.getLength()];
                for (int i = 0; i < holes.length; i++) {
                    holes[i] = FACTORY.createLinearRing(coordinates((Element) inner.item(i)));
                }
                // When outerBoundaryIs is missing, outer is null and coordinates throws
                // IllegalArgumentException.
                final Element outer = (Element) element.getElementsByTagNameNS("*", "outerBoundaryIs").item(0);
                // JTS rejects a ring that is not closed or has too few points, with an
                // IllegalArgumentException that fromKML converts.
                return FACTORY.createPolygon(FACTORY.createLinearRing(coordinates(outer)), holes);
            }
            // Only MultiGeometry reaches this branch, because read is called only on names in
            // GEOMETRY_ELEMENTS.
            default: {
                final List<Geometry> members = new ArrayList<>();
                for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                    // Only direct children become members; a nested MultiGeometry recurses and
                    // becomes one member.
                    if (child instanceof Element && GEOMETRY_ELEMENTS.contains(child.getLocalName())) {
                        members.add(read((Element) child));
                    }
                }
                // buildGeometry returns an empty collection for no members, the member itself for
                // one, a Multi type when all members share a type, and otherwise a
                // GeometryCollection.
                return FACTORY.buildGeometry(members);
            }
        }
    }

    /** @return the "lon,lat[,alt]" tuples of the first coordinates element within the element. */
    private static Coordinate[] coordinates(final Element element)
    {
        // A null element, such as a missing boundary, is treated the same as a missing coordinates
        // element.
        final Node node = element == null ? null : element.getElementsByTagNameNS("*", "coordinates").item(0);
        if (node == null) {
            throw new IllegalArgumentException("No KML coordinates found.");
        }
        // Empty content splits into one empty tuple, which then fails the length check below.
        final String[] tuples = node.getTextContent().trim().split("\\s+");
        final Coordinate[] coordinates = new Coordinate[tuples.length];
        for (int i = 0; i < tuples.length; i++) {
            // For example, "1.5,2.0,30" gives longitude 1.5 and latitude 2.0; the altitude is
            // discarded.
            final String[] values = tuples[i].split(",");
            if (values.length < 2) {
                throw new IllegalArgumentException("A KML coordinate needs a longitude and a latitude: " + tuples[i]);
            }
            coordinates[i] = new Coordinate(Double.parseDouble(values[0]), Double.parseDouble(values[1]));
        }
        return coordinates;
    }

    private static Element write(final Document document, final Geometry geometry)
    {
        final Element element;
        // This test comes first because JTS multi-geometries extend GeometryCollection, so a
        // MultiPolygon becomes a MultiGeometry with one Polygon per member.
        if (geometry instanceof GeometryCollection) {
            element = document.createElement("MultiGeometry");
            for (int i = 0; i < geometry.getNumGeometries(); i++) {
                element.appendChild(write(document, geometry.getGeometryN(i)));
            }
        }
        else if (geometry instanceof Polygon) {
            final Polygon polygon = (Polygon) geometry;
            element = document.createElement("Polygon");
            element.appendChild(boundary(document, "outerBoundaryIs", polygon.getExteriorRing()));
            for (int i = 0; i < polygon.getNumInteriorRing(); i++) {
                element.appendChild(boundary(document, "innerBoundaryIs", polygon.getInteriorRingN(i)));
            }
        }
        else {
            // A LinearRing extends LineString and is written as LineString; every other type falls
            // through to Point.
            element = document.createElement((geometry instanceof LineString) ? "LineString" : "Point");
            element.appendChild(coordinates(document, geometry));
        }
        return element;
    }

    private static Element boundary(final Document document, final String name, final LinearRing ring)
    {
        final Element boundary = document.createElement(name);
        // appendChild returns the appended LinearRing, so the chained call nests coordinates
        // inside it.
        boundary.appendChild(document.createElement("LinearRing")).appendChild(coordinates(document, ring));
        return boundary;
    }

    private static Element coordinates(final Document document, final Geometry geometry)
    {
        final StringBuilder text = new StringBuilder();
        for (final Coordinate coordinate : geometry.getCoordinates()) {
            // Tuples are written as "x,y" separated by single spaces, e.g. "0.0,0.0 1.0,0.0", and
            // z is never written.
            text.append(text.length() == 0 ? "" : " ").append(coordinate.x).append(',').append(coordinate.y);
        }
        final Element coordinates = document.createElement("coordinates");
        coordinates.setTextContent(text.toString());
        return coordinates;
    }
}
