/*
 * Describes one target device to fail over: a required key attribute plus an optional AccessGroups
 * wrapper whose list holds entries that carry only an id attribute. The @XmlSeeAlso entry pulls
 * TargetDeviceToFailover into any JAXB context built from this class. Lists typed as this base can
 * then hold the subclass and round-trip it through xsi:type.
 */
package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDeviceToFailoverBase", propOrder = {
    "accessGroups"
})
@XmlSeeAlso({
    // Registers the subclass with any context built from the base, so it can be written and read
    // in the base's place.
    TargetDeviceToFailover.class
})
public class TargetDeviceToFailoverBase {

    @XmlElement(name = "AccessGroups")
    protected TargetDeviceToFailoverBase.AccessGroups accessGroups;
    @XmlAttribute(required = true)
    protected String key;

    
    public TargetDeviceToFailoverBase.AccessGroups getAccessGroups() {
        return accessGroups;
    }

    
    public void setAccessGroups(TargetDeviceToFailoverBase.AccessGroups value) {
        this.accessGroups = value;
    }

    
    public String getKey() {
        return key;
    }

    
    public void setKey(String value) {
        this.key = value;
    }

    
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "accessGroup"
    })
    public static class AccessGroups {

        // Here required=true affects only the generated schema; an AccessGroups wrapper whose list
        // was never filled marshals as an empty element.
        @XmlElement(name = "AccessGroup", required = true)
        protected List<TargetDeviceToFailoverBase.AccessGroups.AccessGroup> accessGroup;

        
        // Returns the live list, creating it on first use; entries are added through this
        // reference because no setter exists.
        public List<TargetDeviceToFailoverBase.AccessGroups.AccessGroup> getAccessGroup() {
            if (accessGroup == null) {
                accessGroup = new ArrayList<TargetDeviceToFailoverBase.AccessGroups.AccessGroup>();
            }
            return this.accessGroup;
        }

        
        // This anonymous nested type makes each AccessGroup an empty element that carries just its
        // id attribute.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class AccessGroup {

            @XmlAttribute(required = true)
            protected String id;

            
            public String getId() {
                return id;
            }

            
            public void setId(String value) {
                this.id = value;
            }

        }

    }

}
