/*
 * Mirrors the id-addressed settings type, but names its item through a required key attribute,
 * with an optional ReplicationSettings child of type Custom.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSettingsByKey", propOrder = {
    "replicationSettings"
})
public class ReplicationSettingsByKey {

    // When this is null no ReplicationSettings element is emitted, so the output is just the tag
    // carrying its key attribute.
    @XmlElement(name = "ReplicationSettings")
    protected Custom replicationSettings;
    @XmlAttribute(required = true)
    protected String key;

    
    public Custom getReplicationSettings() {
        return replicationSettings;
    }

    
    public void setReplicationSettings(Custom value) {
        this.replicationSettings = value;
    }

    
    public String getKey() {
        return key;
    }

    
    public void setKey(String value) {
        this.key = value;
    }

}
