package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsistencyGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsistencyGroup", propOrder = {
    "state",
    "name",
    "targetGroup",
    "sourceDevices"
})
public class ConsistencyGroup {

    // State uses DeviceState, the same type DeviceFailoverResult uses for its State element.
    @XmlElement(name = "State")
    protected DeviceState state;
    @XmlElement(name = "Name")
    protected String name;
    // This is an attribute, so it is outside propOrder. Child elements are written State, Name,
    // TargetGroup, SourceDevices.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlElement(name = "TargetGroup")
    protected TargetGroup targetGroup;
    @XmlElement(name = "SourceDevices")
    protected SourceDevices sourceDevices;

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
     * Gets the value of the targetGroup property.
     */
    public TargetGroup getTargetGroup() {
        return targetGroup;
    }

    /**
     * Sets the value of the targetGroup property.
     */
    public void setTargetGroup(TargetGroup value) {
        this.targetGroup = value;
    }

    /**
     * Gets the value of the sourceDevices property.
     */
    public SourceDevices getSourceDevices() {
        return sourceDevices;
    }

    /**
     * Sets the value of the sourceDevices property.
     */
    public void setSourceDevices(SourceDevices value) {
        this.sourceDevices = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TargetGroup {

        /**
         * The empty type name makes TargetGroup an anonymous type local to its element. Its only
         * content is this key attribute, so TargetGroup carries no child elements or text.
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
