package com.vmware.srm.xml.response;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Error complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Error", propOrder = {
    "fixHint",
    "description",
    "any",
    "code"
})
public class Error {

    // propOrder writes FixHint, Description, then any extra elements, then Code. Reordering it
    // changes the output order.
    @XmlElement(name = "FixHint")
    protected String fixHint;
    @XmlElement(name = "Description")
    protected String description;
    // Lax wildcard: unexpected elements land in this list. Those with a known root class are
    // unmarshalled to it, and the rest stay as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlElement(name = "Code")
    protected BigInteger code;

    /**
     * Gets the value of the fixHint property.
     */
    public String getFixHint() {
        return fixHint;
    }

    /**
     * Sets the value of the fixHint property.
     */
    public void setFixHint(String value) {
        this.fixHint = value;
    }

    /**
     * Gets the value of the description property.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the any property: the live list, created on first use.
     */
    public List<Object> getAny() {
        // Built on first read so callers never get null. An empty list writes nothing.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the code property.
     */
    public BigInteger getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     */
    public void setCode(BigInteger value) {
        this.code = value;
    }
}
