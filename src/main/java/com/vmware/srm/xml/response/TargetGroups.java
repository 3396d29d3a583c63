package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetGroups complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroups", propOrder = {
    "targetGroup"
})
public class TargetGroups {

    // Holds full TargetGroup descriptions. Nested classes in the result types reuse this name for
    // different content.
    @XmlElement(name = "TargetGroup")
    protected List<TargetGroup> targetGroup;

    /**
     * Gets the value of the targetGroup property: the live list, created on first use.
     */
    public List<TargetGroup> getTargetGroup() {
        // Created on first read so callers can add groups. There is no setter.
        if (targetGroup == null) {
            targetGroup = new ArrayList<TargetGroup>();
        }
        return this.targetGroup;
    }
}
