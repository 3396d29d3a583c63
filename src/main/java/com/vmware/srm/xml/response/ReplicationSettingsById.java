package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationSettingsById complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSettingsById", propOrder = {
    "replicationSettings",
    "error"
})
public class ReplicationSettingsById {

    @XmlAttribute(name = "id")
    protected String id;
    // Nothing here makes ReplicationSettings and Error exclusive; a null one is left out, and if
    // both are set ReplicationSettings is written first.
    @XmlElement(name = "ReplicationSettings")
    protected Custom replicationSettings;
    // A class named Error in this package, if present, takes precedence over java.lang.Error for
    // this field type.
    @XmlElement(name = "Error")
    protected Error error;

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the replicationSettings property.
     */
    public Custom getReplicationSettings() {
        return replicationSettings;
    }

    /**
     * Sets the value of the replicationSettings property.
     */
    public void setReplicationSettings(Custom value) {
        this.replicationSettings = value;
    }

    /**
     * Gets the value of the error property.
     */
    public Error getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     */
    public void setError(Error value) {
        this.error = value;
    }
}
