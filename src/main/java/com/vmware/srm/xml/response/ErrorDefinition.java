package com.vmware.srm.xml.response;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorDefinition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDefinition", propOrder = {
    "fixHint",
    "description",
    "code"
})
public class ErrorDefinition {

    // Unlike Error, FixHint and Description here are Localizable, not plain strings. There is also
    // no wildcard, so this type takes no extra elements.
    @XmlElement(name = "FixHint")
    protected Localizable fixHint;
    @XmlElement(name = "Description")
    protected Localizable description;
    // Null when the Code element is absent. No range is checked.
    @XmlElement(name = "Code")
    protected BigInteger code;

    /**
     * Gets the value of the fixHint property.
     */
    public Localizable getFixHint() {
        return fixHint;
    }

    /**
     * Sets the value of the fixHint property.
     */
    public void setFixHint(Localizable value) {
        this.fixHint = value;
    }

    /**
     * Gets the value of the description property.
     */
    public Localizable getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     */
    public void setDescription(Localizable value) {
        this.description = value;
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
