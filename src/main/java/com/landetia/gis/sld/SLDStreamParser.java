/*
 * Fetches an SLD document from a URL, parses it with GeoTools and turns the styles of one named
 * layer into a legend. getLegendFromSLD opens and closes the stream and hands a UTF-8 reader to
 * parseSld. parseSld builds a DOM with a restricted builder, locates the StyledLayerDescriptor
 * element and returns the styles of the first NamedLayer whose name matches. Only the first of
 * those styles reaches LegendFactory. Failures while opening or parsing are reported as the
 * unchecked SLDStreamParserException.
 */
package com.landetia.gis.sld;

import com.landetia.gis.legend.Legend;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.geotools.factory.CommonFactoryFinder;
import org.geotools.factory.GeoTools;
import org.geotools.styling.NamedLayer;
import org.geotools.styling.SLDParser;
import org.geotools.styling.Style;
import org.geotools.styling.StyleFactory;
import org.geotools.styling.StyledLayer;
import org.geotools.styling.StyledLayerDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SLDStreamParser
{
	private static final Logger log = Logger.getLogger(SLDStreamParser.class.getName());
	/**
	 * Download the SLD and return the legend for a specific layer.
	 * <p>
	 * Note about SLD and Legend: the parser will determine automatically
	 * the legend and parse it accordingly (SymbolizerLegend, 
	 * RasterLegend, ... with the hints about minValue and 
	 * maxValue, the actual legend...) 
	 * </p>
	 * @param sldUrl URL to the SLD
	 * @param layerName name of the layer (Namedlayer element with the corresponding Name element)
	 */
	public Legend getLegendFromSLD(String sldUrl, String layerName) throws SLDStreamParserException {
        URL url;
        InputStream in;
        
        // The connection is opened before any parsing, so a bad address or an unreachable host
        // fails here with a message naming the URL.
        try {
            url = new URL(sldUrl);
            in = url.openStream();
        } 
        catch (MalformedURLException e) {
            throw new SLDStreamParserException(e, "Not a valid URL to an SLD document " + sldUrl);
        } 
        catch (IOException e) {
            throw new SLDStreamParserException(e, "Can't open the SLD URL " + sldUrl);
        }
        
        log.finest("Parse SLD " + sldUrl);
        List<Style> styles;
        try {
        	// The reader decodes the stream as UTF-8 whatever encoding the document itself
        	// declares.
        	styles = parseSld(new InputStreamReader(in, "UTF-8"), layerName);
        } catch (UnsupportedEncodingException e) {
            throw new SLDStreamParserException(e, "Cannot create the stream reader");
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // The document is already read; a failed close changes nothing in the result.
            }
        }
        
        // When no layer matches, the styles are null and null is returned instead of a legend;
        // otherwise only the first style of the layer is used.
        if (styles != null && styles.size() > 0 ) {
        	Style style = styles.get(0);
        	log.finest(style.getName());
        	return LegendFactory.getInstance(style).getLegend();
        }

        return null;
    }
	
	/**
	 * Returns the styles of the first NamedLayer whose name equals layerName ignoring case,
	 * returns null when none matches, and throws when that layer has no styles.
	 */
	private List<Style> parseSld(Reader xmlIn, String layerName) throws SLDStreamParserException {
        try {
        	
            StyleFactory styleFactory = CommonFactoryFinder.getStyleFactory(GeoTools.getDefaultHints());
            SLDParser parser = new SLDParser(styleFactory);
            Document dom = newDocumentBuilder().parse(new InputSource(xmlIn));
            // The wildcard namespace lookup finds the element under any prefix; the plain tag-name
            // lookup covers documents where the namespaced search finds nothing.
            NodeList nodes = dom.getElementsByTagNameNS("*", "StyledLayerDescriptor");
            if (nodes.getLength() == 0) {
                nodes = dom.getElementsByTagName("StyledLayerDescriptor");
            }
            // Only the first StyledLayerDescriptor element is parsed.
            StyledLayerDescriptor desc = parser.parseDescriptor(nodes.item(0));

            for (StyledLayer layer : desc.getStyledLayers()) {
            	log.finest(layer.getName());
	           	// Layers of other kinds with a matching name are skipped, and the search goes on
	           	// to later layers.
	           	if (layer.getName().equalsIgnoreCase(layerName) && (layer instanceof NamedLayer)) {
	           		NamedLayer named_layer = (NamedLayer)layer;
	           		List<Style> styles = named_layer.styles();
	           		
	           		if (styles != null && !styles.isEmpty()) {
	           			return styles;
	           		} else {
	           			throw new SLDStreamParserException("NamedLayer " + layerName + " contains no styles");
	           		}
                }
            }

            return null;
           
        } catch (SLDStreamParserException e) {
            // This clause must precede the RuntimeException clause, so the exception is logged and
            // rethrown as is rather than wrapped a second time.
            log.severe("Error while parsing the SLD file: " + e.getMessage());
            throw e;
        } catch (RuntimeException e) {
            log.severe("Error while parsing the SLD file: " + e.getMessage());
            throw new SLDStreamParserException(e);
        } catch (ParserConfigurationException e) {
            log.severe("Error while parsing the SLD file: " + e.getMessage());
            throw new SLDStreamParserException(e);
        } catch (SAXException e) {
            log.severe("Error while parsing the SLD file: " + e.getMessage());
            throw new SLDStreamParserException(e);
        } catch (IOException e) {
            log.severe("Error while parsing the SLD file: " + e.getMessage());
            throw new SLDStreamParserException(e);
        }
    }

	/**
	 * Namespace awareness is needed for the wildcard namespace lookup in parseSld. The remaining
	 * settings stop the builder from loading external entities, external DTDs or XIncludes, and
	 * from expanding entity references, while it reads the fetched document.
	 */
	private static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        dbf.setXIncludeAware(false);
        dbf.setExpandEntityReferences(false);
        return dbf.newDocumentBuilder();
    }
}
