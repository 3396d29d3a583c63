package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SourceDevice complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceDevice", propOrder = {
    "state",
    "name",
    "identity",
    "targetDevice"
})
public class SourceDevice {

    @XmlElement(name = "State")
    protected DeviceState state;
    @XmlElement(name = "Name")
    protected String name;
    // The id is declared between element fields but, as an attribute, is outside propOrder; output
    // order is State, Name, Identity, TargetDevice regardless of field order.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlElement(name = "Identity")
    protected Identity identity;
    // TargetDevice here is the nested class below, which shadows any top-level TargetDevice type
    // within this class; it holds only a key attribute.
    @XmlElement(name = "TargetDevice")
    protected TargetDevice targetDevice;

    /**
     * Gets the value of the state property.
     */
    public DeviceState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     */
    public void setState(DeviceState value) {
        this.state = value;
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
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the identity property.
     */
    public Identity getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     */
    public void setIdentity(Identity value) {
        this.identity = value;
    }

    /**
     * Gets the value of the targetDevice property.
     */
    public TargetDevice getTargetDevice() {
        return targetDevice;
    }

    /**
     * Sets the value of the targetDevice property.
     */
    public void setTargetDevice(TargetDevice value) {
        this.targetDevice = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetDevice {

        /**
         * A null key is omitted, leaving a bare TargetDevice tag with no content.
         */
        @XmlAttribute(name = "key")
        protected String key;

        /**
         * Gets the value of the key property.
         */
        public String getKey() {
            return key;
        }

        /**
         * Sets the value of the key property.
         */
        public void setKey(String value) {
            this.key = value;
        }
    }
}
