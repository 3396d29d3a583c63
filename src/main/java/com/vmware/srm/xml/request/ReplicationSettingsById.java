/*
 * Pairs a required id attribute with an optional ReplicationSettings child of type Custom, so
 * settings can be attached to a single item addressed by id.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSettingsById", propOrder = {
    "replicationSettings"
})
public class ReplicationSettingsById {

    // This element is optional: leaving it null omits ReplicationSettings while the id attribute
    // is still written on the tag.
    @XmlElement(name = "ReplicationSettings")
    protected Custom replicationSettings;
    @XmlAttribute(required = true)
    protected String id;

    
    public Custom getReplicationSettings() {
        return replicationSettings;
    }

    
    public void setReplicationSettings(Custom value) {
        this.replicationSettings = value;
    }

    
    public String getId() {
        return id;
    }

    
    public void setId(String value) {
        this.id = value;
    }

}
