package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConfigureReplicationParameters complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ConfigureReplicationParameters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}ArrayId"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}PeerArrayId"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}ConsistencyGroups"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}Devices"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigureReplicationParameters", propOrder = {"arrayId", "peerArrayId", "consistencyGroups", "devices"})
public class ConfigureReplicationParameters {

    // Both array ids are required; the two group and device containers are optional and use the
    // nested classes below.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    @XmlElement(name = "PeerArrayId", required = true)
    protected String peerArrayId;
    // Refers to the nested ConfigureReplicationParameters.ConsistencyGroups, which holds
    // ReplicationSettingsById entries, not the top-level ConsistencyGroups type.
    @XmlElement(name = "ConsistencyGroups")
    protected ConsistencyGroups consistencyGroups;
    // The nested Devices type, whose entries are also ReplicationSettingsById.
    @XmlElement(name = "Devices")
    protected Devices devices;

    /**
     * Gets the value of the arrayId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getArrayId() {
        return arrayId;
    }

    /**
     * Sets the value of the arrayId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setArrayId(String value) {
        this.arrayId = value;
    }

    /**
     * Gets the value of the peerArrayId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPeerArrayId() {
        return peerArrayId;
    }

    /**
     * Sets the value of the peerArrayId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPeerArrayId(String value) {
        this.peerArrayId = value;
    }

    /**
     * Gets the value of the consistencyGroups property.
     *
     * @return possible object is
     * {@link ConsistencyGroups }
     */
    public ConsistencyGroups getConsistencyGroups() {
        return consistencyGroups;
    }

    /**
     * Sets the value of the consistencyGroups property.
     *
     * @param value allowed object is
     *              {@link ConsistencyGroups }
     */
    public void setConsistencyGroups(ConsistencyGroups value) {
        this.consistencyGroups = value;
    }

    /**
     * Gets the value of the devices property.
     *
     * @return possible object is
     * {@link Devices }
     */
    public Devices getDevices() {
        return devices;
    }

    /**
     * Sets the value of the devices property.
     *
     * @param value allowed object is
     *              {@link Devices }
     */
    public void setDevices(Devices value) {
        this.devices = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}ConsistencyGroup" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"consistencyGroup"})
    public static class ConsistencyGroups {

        // Consistency groups here carry replication settings by id rather than ConsistencyGroup
        // objects.
        @XmlElement(name = "ConsistencyGroup", required = true)
        protected List<ReplicationSettingsById> consistencyGroup;

        /**
         * Gets the value of the consistencyGroup property.
         * <p/>
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the consistencyGroup property.
         * <p/>
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getConsistencyGroup().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ReplicationSettingsById }
         */
        public List<ReplicationSettingsById> getConsistencyGroup() {
            // Created lazily so the getter always returns a live list to add to.
            if (consistencyGroup == null) {
                consistencyGroup = new ArrayList<>();
            }
            return this.consistencyGroup;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}Device" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"device"})
    public static class Devices {

        // Each Device entry is a ReplicationSettingsById; the list stays null until accessed or
        // unmarshalled.
        @XmlElement(name = "Device", required = true)
        protected List<ReplicationSettingsById> device;

        /**
         * Gets the value of the device property.
         * <p/>
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the device property.
         * <p/>
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDevice().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ReplicationSettingsById }
         */
        public List<ReplicationSettingsById> getDevice() {
            // Lazy creation means the getter never returns null.
            if (device == null) {
                device = new ArrayList<>();
            }
            return this.device;
        }

    }

}
