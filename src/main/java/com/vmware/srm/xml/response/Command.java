package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Command complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Command", propOrder = {
    "locales",
    "name",
    "customProperties",
    "executionLocation"
})
public class Command {

    // propOrder writes Locales first, then Name, CustomProperties and ExecutionLocation, whatever
    // the field order.
    @XmlElement(name = "Locales")
    protected Locales locales;
    // Bound through the XmlEnumValue strings of CommandName, so the element text must match one of
    // them exactly, including case.
    @XmlElement(name = "Name")
    protected CommandName name;
    @XmlElement(name = "CustomProperties")
    protected CustomProperties customProperties;
    @XmlElement(name = "ExecutionLocation")
    protected ExecutionLocation executionLocation;

    /**
     * Gets the value of the locales property.
     */
    public Locales getLocales() {
        // Null when the Locales element is absent.
        return locales;
    }

    /**
     * Sets the value of the locales property.
     */
    public void setLocales(Locales value) {
        this.locales = value;
    }

    /**
     * Gets the value of the name property.
     */
    public CommandName getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(CommandName value) {
        this.name = value;
    }

    /**
     * Gets the value of the customProperties property.
     */
    public CustomProperties getCustomProperties() {
        return customProperties;
    }

    /**
     * Sets the value of the customProperties property.
     */
    public void setCustomProperties(CustomProperties value) {
        this.customProperties = value;
    }

    /**
     * Gets the value of the executionLocation property.
     */
    public ExecutionLocation getExecutionLocation() {
        return executionLocation;
    }

    /**
     * Sets the value of the executionLocation property.
     */
    public void setExecutionLocation(ExecutionLocation value) {
        this.executionLocation = value;
    }
}
