package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FailoverParameters complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="FailoverParameters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}ArrayId"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}AccessGroups" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}TargetGroups" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}TargetDevices" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverParameters", propOrder = {})
public class FailoverParameters {

    // Only ArrayId is required; access groups and targets are optional and stay null when absent.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    // AccessGroups is the shared top-level container type.
    @XmlElement(name = "AccessGroups")
    protected AccessGroups accessGroups;
    // Uses the nested FailoverParameters types, whose entries are TargetGroupToFailover and
    // TargetDeviceToFailover, not the top-level containers.
    @XmlElement(name = "TargetGroups")
    protected FailoverParameters.TargetGroups targetGroups;
    @XmlElement(name = "TargetDevices")
    protected FailoverParameters.TargetDevices targetDevices;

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
     * Gets the value of the accessGroups property.
     *
     * @return possible object is
     * {@link AccessGroups }
     */
    public AccessGroups getAccessGroups() {
        return accessGroups;
    }

    /**
     * Sets the value of the accessGroups property.
     *
     * @param value allowed object is
     *              {@link AccessGroups }
     */
    public void setAccessGroups(AccessGroups value) {
        this.accessGroups = value;
    }

    /**
     * Gets the value of the targetGroups property.
     *
     * @return possible object is
     * {@link TargetGroups }
     */
    public FailoverParameters.TargetGroups getTargetGroups() {
        return targetGroups;
    }

    /**
     * Sets the value of the targetGroups property.
     *
     * @param value allowed object is
     *              {@link TargetGroups }
     */
    public void setTargetGroups(FailoverParameters.TargetGroups value) {
        this.targetGroups = value;
    }

    /**
     * Gets the value of the targetDevices property.
     *
     * @return possible object is
     * {@link TargetDevices }
     */
    public FailoverParameters.TargetDevices getTargetDevices() {
        return targetDevices;
    }

    /**
     * Sets the value of the targetDevices property.
     *
     * @param value allowed object is
     *              {@link TargetDevices }
     */
    public void setTargetDevices(FailoverParameters.TargetDevices value) {
        this.targetDevices = value;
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
     *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}TargetDevice" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"targetDevice"})
    public static class TargetDevices {

        // Entries are TargetDeviceToFailover; the list is null until accessed.
        @XmlElement(name = "TargetDevice", required = true)
        protected List<TargetDeviceToFailover> targetDevice;

        /**
         * Gets the value of the targetDevice property.
         * <p/>
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the targetDevice property.
         * <p/>
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTargetDevice().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>Objects of the following type(s) are allowed in the list
         * {@link TargetDeviceToFailover }
         */
        public List<TargetDeviceToFailover> getTargetDevice() {
            // Lazy creation lets callers add devices through the getter without a null check.
            if (targetDevice == null) {
                targetDevice = new ArrayList<>();
            }
            return this.targetDevice;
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
     *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}TargetGroup" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"targetGroup"})
    public static class TargetGroups {

        // Entries are TargetGroupToFailover; the list is null until accessed.
        @XmlElement(name = "TargetGroup", required = true)
        protected List<TargetGroupToFailover> targetGroup;

        /**
         * Gets the value of the targetGroup property.
         * <p/>
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the targetGroup property.
         * <p/>
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTargetGroup().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>Objects of the following type(s) are allowed in the list
         * {@link TargetGroupToFailover }
         */
        public List<TargetGroupToFailover> getTargetGroup() {
            // Lazy creation keeps the getter non-null.
            if (targetGroup == null) {
                targetGroup = new ArrayList<>();
            }
            return this.targetGroup;
        }

    }

}
