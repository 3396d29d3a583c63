package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocaleElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocaleElement")
public class LocaleElement {

    /**
     * The id is bound as an XML attribute, so it is written on the LocaleElement tag itself and
     * left out when null.
     */
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }
}
