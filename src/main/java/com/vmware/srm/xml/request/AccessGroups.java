package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessGroups complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="AccessGroups">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}AccessGroup" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessGroups", propOrder = {"accessGroup"})
public class AccessGroups {

    // Holds one or more AccessGroup elements; the field stays null until read or filled by
    // unmarshalling.
    @XmlElement(name = "AccessGroup", required = true)
    protected List<AccessGroup> accessGroup;

    /**
     * Gets the value of the accessGroup property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessGroup property.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessGroup().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AccessGroup }
     */
    public List<AccessGroup> getAccessGroup() {
        // Creates the list lazily so the getter never returns null and additions go straight into
        // this object.
        if (accessGroup == null) {
            accessGroup = new ArrayList<>();
        }
        return this.accessGroup;
    }

}
