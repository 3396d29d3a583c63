package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsistencyGroups complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsistencyGroups", propOrder = {
    "consistencyGroup"
})
public class ConsistencyGroups {

    // One entry per ConsistencyGroup element, kept in document order.
    @XmlElement(name = "ConsistencyGroup")
    protected List<ConsistencyGroup> consistencyGroup;

    /**
     * Gets the value of the consistencyGroup property: the live list, created on first use.
     */
    public List<ConsistencyGroup> getConsistencyGroup() {
        // There is no setter, so groups are added by changing the returned list. An empty list
        // marshals to no elements.
        if (consistencyGroup == null) {
            consistencyGroup = new ArrayList<ConsistencyGroup>();
        }
        return this.consistencyGroup;
    }
}
