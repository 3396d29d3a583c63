package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsistencyGroups complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ConsistencyGroups">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}ConsistencyGroup" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsistencyGroups", propOrder = {"consistencyGroup"})
public class ConsistencyGroups {

    // This top-level type holds ConsistencyGroup objects, unlike the nested type with the same
    // name in ConfigureReplicationParameters.
    @XmlElement(name = "ConsistencyGroup", required = true)
    protected List<ConsistencyGroup> consistencyGroup;

    /**
     * Gets the value of the consistencyGroup property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the consistencyGroup property.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getConsistencyGroup().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ConsistencyGroup }
     */
    public List<ConsistencyGroup> getConsistencyGroup() {
        // Lazy creation keeps the getter non-null and shares the list with the object.
        if (consistencyGroup == null) {
            consistencyGroup = new ArrayList<>();
        }
        return this.consistencyGroup;
    }

}
