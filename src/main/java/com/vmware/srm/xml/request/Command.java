package com.vmware.srm.xml.request;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}Name"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}OutputFile"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}StatusFile"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}LogLevel"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}LogDirectory"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}Connections"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}CommandParameters" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Command")
public class Command {

    // The empty propOrder allows these children in any order when reading and writing.
    @XmlElement(name = "Name", required = true)
    protected CommandName name;
    @XmlElement(name = "OutputFile", required = true)
    protected String outputFile;
    @XmlElement(name = "StatusFile", required = true)
    protected String statusFile;
    @XmlElement(name = "LogLevel", required = true)
    protected LogLevel logLevel;
    @XmlElement(name = "LogDirectory", required = true)
    protected String logDirectory;
    // Connections is not marked required, so it may be null after unmarshalling.
    @XmlElement(name = "Connections")
    protected Connections connections;
    // Held as a JAXBElement because the concrete parameter type depends on the element chosen for
    // it; it is null when the optional element is absent.
    @XmlElementRef(name = "CommandParameters", namespace = "http://www.vmware.com/srm/sra/v2", type = JAXBElement.class)
    protected JAXBElement<?> commandParameters;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link CommandName }
     */
    public CommandName getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link CommandName }
     */
    public void setName(CommandName value) {
        this.name = value;
    }

    /**
     * Gets the value of the outputFile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOutputFile() {
        return outputFile;
    }

    /**
     * Sets the value of the outputFile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOutputFile(String value) {
        this.outputFile = value;
    }

    /**
     * Gets the value of the statusFile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatusFile() {
        return statusFile;
    }

    /**
     * Sets the value of the statusFile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatusFile(String value) {
        this.statusFile = value;
    }

    /**
     * Gets the value of the logLevel property.
     *
     * @return possible object is
     * {@link LogLevel }
     */
    public LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Sets the value of the logLevel property.
     *
     * @param value allowed object is
     *              {@link LogLevel }
     */
    public void setLogLevel(LogLevel value) {
        this.logLevel = value;
    }

    /**
     * Gets the value of the logDirectory property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLogDirectory() {
        return logDirectory;
    }

    /**
     * Sets the value of the logDirectory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLogDirectory(String value) {
        this.logDirectory = value;
    }

    /**
     * Gets the value of the connections property.
     *
     * @return possible object is
     * {@link Connections }
     */
    public Connections getConnections() {
        return connections;
    }

    /**
     * Sets the value of the connections property.
     *
     * @param value allowed object is
     *              {@link Connections }
     */
    public void setConnections(Connections value) {
        this.connections = value;
    }

    /**
     * Gets the value of the commandParameters property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ? }{@code >}
     */
    public JAXBElement<?> getCommandParameters() {
        return commandParameters;
    }

    /**
     * Sets the value of the commandParameters property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ? }{@code >}
     */
    public void setCommandParameters(JAXBElement<?> value) {
        this.commandParameters = value;
    }

}
