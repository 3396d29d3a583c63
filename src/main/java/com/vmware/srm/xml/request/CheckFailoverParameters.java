package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckFailoverParameters complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="CheckFailoverParameters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}ArrayId"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}TargetGroups"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}TargetDevices"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckFailoverParameters", propOrder = {"arrayId", "targetGroups", "targetDevices"})
public class CheckFailoverParameters {

    // ArrayId is required, while TargetGroups and TargetDevices are not marked required here even
    // though the schema lists them without minOccurs.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    // These nested types are the top-level TargetGroups and TargetDevices of this package, not the
    // nested classes of FailoverParameters.
    @XmlElement(name = "TargetGroups")
    protected TargetGroups targetGroups;
    @XmlElement(name = "TargetDevices")
    protected TargetDevices targetDevices;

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
     * Gets the value of the targetGroups property.
     *
     * @return possible object is
     * {@link TargetGroups }
     */
    public TargetGroups getTargetGroups() {
        return targetGroups;
    }

    /**
     * Sets the value of the targetGroups property.
     *
     * @param value allowed object is
     *              {@link TargetGroups }
     */
    public void setTargetGroups(TargetGroups value) {
        this.targetGroups = value;
    }

    /**
     * Gets the value of the targetDevices property.
     *
     * @return possible object is
     * {@link TargetDevices }
     */
    public TargetDevices getTargetDevices() {
        return targetDevices;
    }

    /**
     * Sets the value of the targetDevices property.
     *
     * @param value allowed object is
     *              {@link TargetDevices }
     */
    public void setTargetDevices(TargetDevices value) {
        this.targetDevices = value;
    }

}
