package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Nested section of opaques that have the id, name and value.
 * This is useful as a response to the QueryAdvancedSettings
 * command, or as a part of the DiscoverResults response.
 *
 *
 * <p>Java class for Opaques complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Opaques">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Opaque" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opaques", propOrder = {
    "opaque"
})
public class Opaques {

    // Each Opaque entry is a NamedParameter, so its id, title and hint all travel with the entry.
    @XmlElement(name = "Opaque", required = true)
    protected List<NamedParameter> opaque;

    /**
     * Gets the value of the opaque property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the opaque property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOpaque().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link NamedParameter }
     *
     *
     */
    public List<NamedParameter> getOpaque() {
        // Lazy creation keeps the getter from returning null even when no Opaque elements were
        // read.
        if (opaque == null) {
            opaque = new ArrayList<NamedParameter>();
        }
        return this.opaque;
    }

}
