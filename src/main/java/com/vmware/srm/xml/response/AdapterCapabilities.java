package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AdapterCapabilities complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdapterCapabilities", propOrder = {
    "arrayModels",
    "features",
    "commands",
    "replicationSoftwares"
})
public class AdapterCapabilities {

    // With field access JAXB reads and writes these fields directly, so the getters and setters
    // below take no part in binding. On output, elements follow propOrder, not the order of the
    // fields.
    @XmlElement(name = "ArrayModels")
    protected ArrayModels arrayModels;
    @XmlElement(name = "Features")
    protected Features features;
    @XmlElement(name = "Commands")
    protected Commands commands;
    @XmlElement(name = "ReplicationSoftwares")
    protected ReplicationSoftwares replicationSoftwares;

    /**
     * Gets the value of the arrayModels property.
     */
    public ArrayModels getArrayModels() {
        // Null when the ArrayModels element was absent from the parsed document.
        return arrayModels;
    }

    /**
     * Sets the value of the arrayModels property.
     */
    public void setArrayModels(ArrayModels value) {
        // Setting null drops the ArrayModels element from marshalled output.
        this.arrayModels = value;
    }

    /**
     * Gets the value of the features property.
     */
    public Features getFeatures() {
        return features;
    }

    /**
     * Sets the value of the features property.
     */
    public void setFeatures(Features value) {
        this.features = value;
    }

    /**
     * Gets the value of the commands property.
     */
    public Commands getCommands() {
        return commands;
    }

    /**
     * Sets the value of the commands property.
     */
    public void setCommands(Commands value) {
        this.commands = value;
    }

    /**
     * Gets the value of the replicationSoftwares property.
     */
    public ReplicationSoftwares getReplicationSoftwares() {
        return replicationSoftwares;
    }

    /**
     * Sets the value of the replicationSoftwares property.
     */
    public void setReplicationSoftwares(ReplicationSoftwares value) {
        this.replicationSoftwares = value;
    }
}
