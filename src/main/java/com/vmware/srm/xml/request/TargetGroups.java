/*
 * A top-level wrapper gathering TargetGroup entries; it is bound to the TargetGroups element in
 * SyncOnceParameters and TestFailoverStopParameters.
 */
package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroups", propOrder = {
    "targetGroup"
})
public class TargetGroups {

    @XmlElement(name = "TargetGroup", required = true)
    protected List<TargetGroup> targetGroup;

    
    // Creates the list on first access and returns that same live instance, which callers then
    // populate directly.
    public List<TargetGroup> getTargetGroup() {
        if (targetGroup == null) {
            targetGroup = new ArrayList<TargetGroup>();
        }
        return this.targetGroup;
    }

}
