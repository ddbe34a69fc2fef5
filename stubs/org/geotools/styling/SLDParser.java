/*
 * Stand-in for the GeoTools SLD parser of this name, which no registry here serves: reads the
 * StyledLayerDescriptor element of an SLD 1.0 DOM into the stand-in styling objects. Elements match
 * by local name in any namespace; an absent element or attribute gives null.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

import org.opengis.filter.expression.Expression;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SLDParser {

    public SLDParser(StyleFactory factory) {
        // The stand-in builds its objects directly and needs nothing of the factory.
    }

    public StyledLayerDescriptor parseDescriptor(Node root) {
        StyledLayerDescriptor sld = new StyledLayerDescriptor();
        for (Element element : children(root, null)) {
            StyledLayer layer;
            if ("NamedLayer".equals(localName(element))) {
                NamedLayer namedLayer = new NamedLayer();
                for (Element userStyle : children(element, "UserStyle")) {
                    namedLayer.styles.add(parseStyle(userStyle));
                }
                layer = namedLayer;
            } else if ("UserLayer".equals(localName(element))) {
                // A UserLayer keeps only its name here, and its UserStyles are not read, whereas
                // GeoTools parses them into the layer's user styles.
                layer = new StyledLayer();
            } else {
                continue;
            }
            layer.name = text(element, "Name");
            sld.styledLayers.add(layer);
        }
        return sld;
    }

    private Style parseStyle(Element element) {
        Style style = new Style();
        style.name = text(element, "Name");
        style.description.title = text(element, "Title");
        for (Element ftsElement : children(element, "FeatureTypeStyle")) {
            FeatureTypeStyle fts = new FeatureTypeStyle();
            for (Element ruleElement : children(ftsElement, "Rule")) {
                fts.rules.add(parseRule(ruleElement));
            }
            style.featureTypeStyles.add(fts);
        }
        return style;
    }

    private Rule parseRule(Element element) {
        Rule rule = new Rule();
        rule.description.title = text(element, "Title");
        String min = text(element, "MinScaleDenominator");
        String max = text(element, "MaxScaleDenominator");
        if (min != null) {
            rule.minScaleDenominator = Double.parseDouble(min);
        }
        if (max != null) {
            rule.maxScaleDenominator = Double.parseDouble(max);
        }
        // Only these four symbolizer kinds are kept here; a TextSymbolizer, the rule's Filter or
        // ElseFilter and any other child are dropped, whereas GeoTools parses them into the Rule.
        for (Element symbolizer : children(element, null)) {
            String name = localName(symbolizer);
            if ("PointSymbolizer".equals(name)) {
                PointSymbolizer point = new PointSymbolizer();
                point.graphic = parseGraphic(child(symbolizer, "Graphic"));
                rule.symbolizers.add(point);
            } else if ("LineSymbolizer".equals(name)) {
                LineSymbolizer line = new LineSymbolizer();
                line.stroke = parseStroke(child(symbolizer, "Stroke"));
                rule.symbolizers.add(line);
            } else if ("PolygonSymbolizer".equals(name)) {
                PolygonSymbolizer polygon = new PolygonSymbolizer();
                polygon.fill = parseFill(child(symbolizer, "Fill"));
                polygon.stroke = parseStroke(child(symbolizer, "Stroke"));
                rule.symbolizers.add(polygon);
            } else if ("RasterSymbolizer".equals(name)) {
                RasterSymbolizer raster = new RasterSymbolizer();
                raster.colorMap = parseColorMap(child(symbolizer, "ColorMap"));
                rule.symbolizers.add(raster);
            }
        }
        return rule;
    }

    private Graphic parseGraphic(Element element) {
        if (element == null) {
            return null;
        }
        Graphic graphic = new Graphic();
        // Only Mark children are read, so an ExternalGraphic adds nothing to the graphical symbols
        // here, unlike GeoTools, which adds it.
        for (Element markElement : children(element, "Mark")) {
            Mark mark = new Mark();
            mark.wellKnownName = expression(child(markElement, "WellKnownName"));
            mark.fill = parseFill(child(markElement, "Fill"));
            mark.stroke = parseStroke(child(markElement, "Stroke"));
            graphic.graphicalSymbols.add(mark);
        }
        graphic.size = expression(child(element, "Size"));
        graphic.rotation = expression(child(element, "Rotation"));
        return graphic;
    }

    private Fill parseFill(Element element) {
        if (element == null) {
            return null;
        }
        Fill fill = new Fill();
        fill.color = parameter(element, "fill");
        fill.opacity = parameter(element, "fill-opacity");
        return fill;
    }

    private Stroke parseStroke(Element element) {
        if (element == null) {
            return null;
        }
        Stroke stroke = new Stroke();
        stroke.color = parameter(element, "stroke");
        stroke.width = parameter(element, "stroke-width");
        stroke.opacity = parameter(element, "stroke-opacity");
        Expression dashes = parameter(element, "stroke-dasharray");
        if (dashes != null) {
            String[] values = dashes.evaluate(null, String.class).split("\\s+");
            stroke.dashArray = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                stroke.dashArray[i] = Float.parseFloat(values[i]);
            }
        }
        return stroke;
    }

    private ColorMap parseColorMap(Element element) {
        if (element == null) {
            return null;
        }
        ColorMap colorMap = new ColorMap();
        String type = element.getAttribute("type");
        if ("intervals".equals(type)) {
            colorMap.type = ColorMap.TYPE_INTERVALS;
        } else if ("values".equals(type)) {
            colorMap.type = ColorMap.TYPE_VALUES;
        }
        for (Element entryElement : children(element, "ColorMapEntry")) {
            ColorMapEntry entry = new ColorMapEntry();
            entry.color = attribute(entryElement, "color");
            entry.opacity = attribute(entryElement, "opacity");
            entry.quantity = attribute(entryElement, "quantity");
            entry.label = entryElement.hasAttribute("label") ? entryElement.getAttribute("label") : null;
            colorMap.colorMapEntries.add(entry);
        }
        return colorMap;
    }

    /** The CssParameter or SvgParameter of that name attribute. */
    private Expression parameter(Element element, String name) {
        for (Element parameter : children(element, null)) {
            String tag = localName(parameter);
            if (("CssParameter".equals(tag) || "SvgParameter".equals(tag)) && name.equals(parameter.getAttribute("name"))) {
                return expression(parameter);
            }
        }
        return null;
    }

    private static Expression attribute(Element element, String name) {
        return element.hasAttribute(name) ? new Expression(element.getAttribute(name).trim()) : null;
    }

    /** The element's whole text, an ogc:Literal inside included. */
    private static Expression expression(Element element) {
        return (element == null) ? null : new Expression(element.getTextContent().trim());
    }

    private static String text(Element element, String name) {
        Element child = child(element, name);
        return (child == null) ? null : child.getTextContent().trim();
    }

    private static Element child(Element element, String name) {
        List<Element> children = children(element, name);
        return children.isEmpty() ? null : children.get(0);
    }

    /** The child elements of that local name, or all of them when name is null. */
    private static List<Element> children(Node node, String name) {
        List<Element> children = new ArrayList<Element>();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && (name == null || name.equals(localName(child)))) {
                children.add((Element) child);
            }
        }
        return children;
    }

    private static String localName(Node node) {
        return (node.getLocalName() != null) ? node.getLocalName() : node.getNodeName();
    }
}
