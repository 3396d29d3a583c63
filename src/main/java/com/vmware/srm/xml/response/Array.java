package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Array complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Array", propOrder = {
    "model",
    "name",
    "replicationSoftware",
    "peerArrays"
})
public class Array {

    // Model is written first and Name second, whatever order the fields appear in this class.
    @XmlElement(name = "Model")
    protected ArrayModel model;
    @XmlElement(name = "Name")
    protected String name;
    // This is an attribute, not an element, so it is left out of propOrder; XML attributes have no
    // order.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlElement(name = "ReplicationSoftware")
    protected ReplicationSoftware replicationSoftware;
    @XmlElement(name = "PeerArrays")
    protected PeerArrays peerArrays;

    /**
     * Gets the value of the model property.
     */
    public ArrayModel getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     */
    public void setModel(ArrayModel value) {
        this.model = value;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        // Null when the id attribute is missing; nothing here requires it.
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the replicationSoftware property.
     */
    public ReplicationSoftware getReplicationSoftware() {
        return replicationSoftware;
    }

    /**
     * Sets the value of the replicationSoftware property.
     */
    public void setReplicationSoftware(ReplicationSoftware value) {
        this.replicationSoftware = value;
    }

    /**
     * Gets the value of the peerArrays property.
     */
    public PeerArrays getPeerArrays() {
        return peerArrays;
    }

    /**
     * Sets the value of the peerArrays property.
     */
    public void setPeerArrays(PeerArrays value) {
        this.peerArrays = value;
    }
}
