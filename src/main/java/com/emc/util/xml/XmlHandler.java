package com.emc.util.xml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;

import javax.xml.XMLConstants;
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

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static helpers that map between XML and JAXB objects; each call builds a fresh JAXBContext and
 * Schema, so no state is shared between calls.
 */
public class XmlHandler {
  /** Local log4j logger instance */
  private static final Logger m_logger = Logger.getLogger(XmlHandler.class);

  /** XML Listener. Logs each object as it is marshalled */
  public static class XmlListener extends Marshaller.Listener {
    /** Constructor */
    public XmlListener() {
      super();
    }

    /**
     * This is where Java Object will be passed in after converting to XML
     *
     * @param source
     */
    @Override
    public void afterMarshal(Object source) {
      super.afterMarshal(source);
      // Logs via toString, so a null source would throw here; JAXB only passes the objects being
      // marshalled.
      m_logger.info(source.toString());
    }

    /**
     * This is where Java Object will be passed in before converting to XML
     *
     * @param source
     */
    @Override
    public void beforeMarshal(Object source) {
      super.beforeMarshal(source);
      m_logger.info(source.toString());
    }

    /**
     * Java clone
     *
     * @throws CloneNotSupportedException
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
      return super.clone();
    }

    @Override
    public String toString() {
      // Logs the default identity string each time toString is called, then returns it unchanged.
      m_logger.info(super.toString());
      return super.toString();
    }
  }

  /** Validation Events Logger */
  public static class EventLogger implements ValidationEventHandler {
    /**
     * Logs every validation event, including warnings and fatal errors, with whatever locator
     * details are present.
     */
    @Override
    public boolean handleEvent(ValidationEvent event) {
      m_logger.info("Parsing XML Input:");
      ValidationEventLocator locator = event.getLocator();
      if (locator != null) {
        // Error
        m_logger.error(event.getMessage());
        // Other Locator information
        m_logger.error("Line:Column" + locator.getLineNumber() + ":" + locator.getColumnNumber());
        if (locator.getNode() != null) {
          m_logger.error("Node Name:" + locator.getNode().getNodeName());
        }
        if (locator.getObject() != null) {
          m_logger.error(locator.getObject().getClass());
        }
      }
      // Returning true tells JAXB to continue after the event, so schema violations are logged but
      // never abort the parse or write.
      return true;
    }
  }

  /**
   * Parse XML data from String
   *
   * @param xmlString the source xml data in String
   * @param schemaUrl the schema URL of xmlString to be parsed
   * @param packageContext java package name contain all needed xo files
   * @return a java object corresponding
   * @throws JAXBException if an error was encountered while creating the <tt>JAXBContext</tt> or
   *     the <tt>Unmarshaller</tt> object
   * @throws SAXException when loading schema file
   */
  @SuppressWarnings({"hiding", "unchecked"})
  public static <XmlDoc> XmlDoc parseXmlString(
      String xmlString, URL schemaUrl, String packageContext) throws JAXBException, SAXException {
    // The string is read as characters, so no byte encoding is involved.
    StringReader xmlData = new StringReader(xmlString);
    Unmarshaller unmarshaller = getUnmarshaller(schemaUrl, packageContext);

    // Set after getUnmarshaller so it replaces the default handler, which would stop at the first
    // error.
    unmarshaller.setEventHandler(new EventLogger());
    // Parsing goes through secureSource so external entities are not resolved, even though the
    // schema is still applied.
    return (XmlDoc) unmarshaller.unmarshal(secureSource(new InputSource(xmlData)));
  }

  /**
   * Parse XML data from File
   *
   * @param fileUrl the source xml data in File
   * @param schemaUrl the schema URL of xml file to be parsed
   * @param packageContext java package name contain all needed xo files
   * @return a java object corresponding
   * @throws JAXBException if an error was encountered while creating the <tt>JAXBContext</tt> or
   *     the <tt>Unmarshaller</tt> object
   * @throws SAXException when loading schema file
   */
  @SuppressWarnings("hiding")
  public static <XmlDoc> XmlDoc parseXmlFile(URL fileUrl, URL schemaUrl, String packageContext)
      throws JAXBException, SAXException {
    // No EventLogger is set here, so the default handler applies and validation errors stop the
    // unmarshal instead of being logged.
    Unmarshaller unmarshaller = getUnmarshaller(schemaUrl, packageContext);
    // The URL is passed as a system id, letting the SAX reader open the resource itself.
    return (XmlDoc) unmarshaller.unmarshal(secureSource(new InputSource(fileUrl.toExternalForm())));
  }

  /**
   * Build an XML document String
   *
   * @param xmlDoc java object to write as XML
   * @param schemaUrl the schema URL of xml file to be parsed
   * @param packageContext java package name contain all needed xo files
   * @return a string constructed as a XML
   * @throws JAXBException if an error was encountered while creating the <tt>JAXBContext</tt> or
   *     the <tt>Marshaller</tt> object
   * @throws SAXException when loading schema file
   */
  @SuppressWarnings("hiding")
  public static <XmlDoc> String writeXmlToString(
      XmlDoc xmlDoc, URL schemaUrl, String packageContext) throws JAXBException, SAXException {
    StringWriter writer = new StringWriter();
    Marshaller marshaller = getMarshaller(schemaUrl, packageContext);

    // The EventLogger keeps marshalling going past schema violations, so the returned string may
    // not validate.
    marshaller.setEventHandler(new EventLogger());
    // The listener logs every object before and after it is marshalled, so large documents produce
    // two log lines per element.
    marshaller.setListener(new XmlListener());
    marshaller.marshal(xmlDoc, writer);
    return writer.toString();
  }

  /**
   * Build an XML document and write to a file, only if the file already exists
   *
   * @param filename name of the file to write
   * @param xmlDoc java object representation of xml file to write
   * @param schemaUrl the schema URL of xml file to be parsed
   * @param packageContext java package name contain needed xo files
   * @throws JAXBException if an error was encountered while creating the <tt>JAXBContext</tt> or
   *     the <tt>Marshaller</tt> object
   * @throws SAXException when loading schema file
   */
  @SuppressWarnings("hiding")
  public static <XmlDoc> void writeXmlToFile(
      String filename, XmlDoc xmlDoc, URL schemaUrl, String packageContext)
      throws IOException, JAXBException, SAXException {
    File file = new File(filename);
    // A missing file is skipped silently and nothing is created; the caller gets no signal that
    // nothing was written.
    if (file.exists()) {
      // Marshalling goes to memory first, so a marshal failure leaves the existing file untouched.
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      Marshaller marshaller = getMarshaller(schemaUrl, packageContext);
      marshaller.marshal(xmlDoc, buffer);
      // The stream is closed even if the write throws.
      try (OutputStream fileStream = new FileOutputStream(filename)) {
        buffer.writeTo(fileStream);
      }
    }
  }

  /** Wraps the input in a SAX source whose reader does not resolve external entities */
  private static SAXSource secureSource(InputSource input) throws SAXException {
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Namespace awareness is required so JAXB can match elements against the schema's
      // namespaces.
      factory.setNamespaceAware(true);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      return new SAXSource(factory.newSAXParser().getXMLReader(), input);
    } catch (ParserConfigurationException e) {
      // Wrapped so callers only handle the SAXException already declared by the parse methods.
      throw new SAXException(e);
    }
  }

  private static Schema getSchema(URL schemaUrl) throws SAXException {
    // The schema URL is fetched and compiled on every call; there is no caching.
    return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schemaUrl);
  }

  private static Marshaller getMarshaller(URL schemaUrl, String packageContext)
      throws JAXBException, SAXException {
    JAXBContext context = JAXBContext.newInstance(packageContext);
    Marshaller marshaller = context.createMarshaller();

    marshaller.setSchema(getSchema(schemaUrl));
    // Output is indented, which adds whitespace text between elements.
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

    return marshaller;
  }

  private static Unmarshaller getUnmarshaller(URL schemaUrl, String packageContext)
      throws JAXBException, SAXException {
    JAXBContext context = JAXBContext.newInstance(packageContext);
    Unmarshaller unmarshaller = context.createUnmarshaller();

    unmarshaller.setSchema(getSchema(schemaUrl));
    return unmarshaller;
  }
}
