package com.vmware.srm.xml.request;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for Custom complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Custom")
public class Custom {

    /**
     * Receives every attribute that no other mapping claims; keys are QNames, so the namespace
     * counts.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the attributes that the schema does not name: the live map.
     */
    public Map<QName, String> getOtherAttributes() {
        // Never null; edits here appear on the next marshal.
        return otherAttributes;
    }
}
