package com.emc.pie.commons.lang;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Converter for XML string to Generated POJOs from an XSD.
 *
 */
public class XmlHandler {

	private static final Logger log = LoggerFactory.getLogger(XmlHandler.class);

    /**
     * Listener passed to an Marshaller to be called before and after marshaling
     * any one object. The listeners's before and after marshal methods are
     * called at the very beginning and end of the marshal method, which is
     * invoked recursively for any and all child objects.
     */
    public static class XmlListener extends Marshaller.Listener {

        @Override
        public void afterMarshal(
                Object source) {
            super.afterMarshal(source);
            // Runs for every object marshalled, including each nested child, so logging is per
            // node.
            log.info(source.toString());
        }

        @Override
        public void beforeMarshal(
                Object source) {
            super.beforeMarshal(source);
            log.info(source.toString());
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        @Override
        public String toString() {
            // Logs on each toString call, including calls made by logging itself.
            log.info(super.toString());
            return super.toString();
        }
    }

    /**
     * If the binding to the pojos isn't successful, the
     * <code>handleEvent()</code> method will be called by the Unmarshaller.
     */
    public static class EventLogger implements ValidationEventHandler {

        @Override
        public boolean handleEvent(
                ValidationEvent event) {

            // Returning true below asks JAXB to continue. Per the notes below, errors and fatal
            // errors still end the call in failure.
            log.info("Parsing XML Input:");

            // if the handler supports resuming, the
            // return true : continue the current
            // unmarshal/validate operation
            // return false : terminate the current
            // unmarshal/validate operation
            // EXCEPTION will be thrown if error isn't handled

            // If no ValidationEventHandler is registered or if a subclass's
            // implementation of ValidationEventHandler.handleEvent(javax.xml.bind.ValidationEvent)
            // returns false, an exception will be thrown from the
            // operation.
            // All ValidationEvents which have a ERROR or FATAL_ERROR severity
            // will result
            // in the unmarshal, validate or marshal call terminating in failure.

            ValidationEventLocator locator = event.getLocator();
            if (locator != null) {
                log.error(event.getMessage());

                // line/column : where the error occured on the document
                log.error("Line:Column{}:{}",
                                         (Integer) locator.getColumnNumber(),
                                         (Integer) locator.getLineNumber());

                // node name : The DOM node which has the xml error
                if (locator.getNode() != null) {
                    log.error("Node Name:{}", locator.getNode().getNodeName());
                }

                // object: The JAXB element that caused the error.
                // these are JAXBElement and has a string representation of the
                // xml node
                if (locator.getObject() != null) {
                    log.error(locator.getObject().getClass().getName());
                }
            }
            return true;
        }
    }

    /**
     * Use this method to parse a POJO from the given XML string.
     * Only checks for proper schema.  Does no verification to contained data
     * @param schemaUrl A URL to the Resource of the XSD Schema
     * @param xmlString A String representing the XML incoming from parsing some Operation XML Operation
     * @param packageContext the package info you wish to bind to
     * @return The POJO bound from the XML
     * @throws JAXBException
     * @throws SAXException 
     * @see JAXBContext#newInstance(String)
     * @see #writeXmlToString(Object, URL, String)
     */
    @SuppressWarnings("unchecked")
	public static <XmlDoc> XmlDoc parseXmlString(String xmlString, URL schemaUrl, String packageContext) throws JAXBException, SAXException
    {
        // The type parameter is unchecked; a wrong XmlDoc fails with ClassCastException at the
        // caller.
        XmlDoc parsedObject = null;

        // we can use a non-closed stream, because no resources are used
        StringReader xmlData = new StringReader(xmlString);

        // try to parse operation from the XML
        Unmarshaller unmarshaller = getUnmarshaller(schemaUrl, packageContext);
        // create a schema validator and ValidationErrorHandler
        unmarshaller.setEventHandler(new EventLogger());
        // try to validate and parse XML
        parsedObject = (XmlDoc) unmarshaller.unmarshal(secureSource(new InputSource(xmlData)));

        return parsedObject;
    }
    
    @SuppressWarnings("unchecked")
	public static <XmlDoc> XmlDoc parseXmlFile(URL fileUrl, URL schemaUrl, String packageContext) throws JAXBException, SAXException {
    	Unmarshaller unmarshaller = getUnmarshaller(schemaUrl, packageContext);
    	// The InputSource gets the URL as a system ID, and the parser opens it itself.
    	return (XmlDoc) unmarshaller.unmarshal(secureSource(new InputSource(fileUrl.toExternalForm())));
    }    

    public static <XmlDoc> String writeXmlToString(XmlDoc xmlDoc, URL schemaUrl, String packageContext) throws JAXBException, SAXException
    {
        StringWriter sw = new StringWriter();
        Marshaller marshaller = getMarshaller(schemaUrl, packageContext);
        // create a schema validator and ValidationErrorHandler
        marshaller.setEventHandler(new EventLogger());
        // The listener logs every marshalled object at info level.
        marshaller.setListener(new XmlListener());
        marshaller.marshal(xmlDoc, sw);
        return sw.toString();
    }

    /**
     * Writes the XML document into the given file, but only if that file
     * already exists.
     * 
     * @param filename the relative filename of the existing file 
     * @param xmlDoc the XML document
     * @param schemaUrl the URL to the schema file
     * @param packageContext the package context for this document
     * @throws IOException
     * @throws JAXBException
     * @throws SAXException 
     */
    public static <XmlDoc> void writeXmlToFile(String filename, XmlDoc xmlDoc, URL schemaUrl, String packageContext) throws  IOException,JAXBException, SAXException
    {
    	File file = new File(filename);
        // A missing file means nothing is written, with no error reported.
        if (file.exists())
        {
            Marshaller marshaller = getMarshaller(schemaUrl, packageContext);
            // Marshalling completes in memory before the file is opened.
            ByteArrayOutputStream xmlBytes = new ByteArrayOutputStream();
            marshaller.marshal(xmlDoc, xmlBytes);
            OutputStream fileStream = new FileOutputStream(filename);
            try {
                fileStream.write(xmlBytes.toByteArray());
            } finally {
                // finally flush and close the stream
                fileStream.close();
            }
        }
    }

    /**
     * Builds a SAX source whose parser resolves no external entities or DTDs.
     */
    private static SAXSource secureSource(InputSource input) throws JAXBException, SAXException
    {
        try {
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            // These features block external entity and DTD loading during unmarshal. A parser that
            // does not support one throws SAXNotRecognizedException, which is a SAXException.
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return new SAXSource(parserFactory.newSAXParser().getXMLReader(), input);
        }
        catch (ParserConfigurationException e) {
            // Configuration failures are rethrown as JAXBException, keeping the method's throws
            // list.
            throw new JAXBException(e);
        }
    }

    /**
     * Retrieve a new Schema instance for the given URL (file, http, jndi,
     * ftp,...)
     * 
     * @throws SAXException
     */
    private static Schema getSchema(URL schemaUrl) throws SAXException
    {
            // use the schema factory to set the validation schema on the
            // marshaller
            SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema"); 
            // The schema is loaded and compiled again on every call; nothing is cached.
            Schema schema = schemaFactory.newSchema(schemaUrl);
            return schema;
    }

    /**
     * Retrieve a new Marshaller instance for the given schema and package
     * context
     * 
     * @param schemaUrl  the URL (file, http, jndi, ftp,...) of the schema
     * @param packageContext the package info you wish to bind to
     * @throws SAXException
     * @throws JAXBException
     * @see #getSchema(URL)
     */
    private static Marshaller getMarshaller(URL schemaUrl, String packageContext) throws JAXBException, SAXException
    {
        // A new JAXBContext and Marshaller instance can easily be instantiated
        // for each new instance, and is thread safe this way
        JAXBContext jaxbContext = JAXBContext.newInstance(packageContext);
        Marshaller marshaller = jaxbContext.createMarshaller();
        marshaller.setSchema(getSchema(schemaUrl));
        // Output is indented, so string and file results contain line breaks.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        return marshaller;
    }

    /**
     * Retrieve a new Unmarshaller instance for the given schema and package
     * context
     * 
     * @param schemaUrl the URL (file, http, jndi, ftp,...) of the schema
     * @param packageContext the package info you wish to bind to
     * @throws SAXException
     * @throws JAXBException
     * @see #getSchema(URL)
     */
    private static Unmarshaller getUnmarshaller(URL schemaUrl, String packageContext) throws JAXBException, SAXException
    {
        // A new JAXBContext and Unmarshaller instance can easily be
        // instantiated for each new instance, and is thread safe this way
        JAXBContext jaxbContext = JAXBContext.newInstance(packageContext);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        // Unmarshalled input is validated against the schema, and violations reach the
        // EventLogger.
        unmarshaller.setSchema(getSchema(schemaUrl));
        return unmarshaller;
    }
}
