package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DiscoverDevicesParameters complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="DiscoverDevicesParameters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}ArrayId"/>
 *         &lt;element ref="{http://www.vmware.com/srm/sra/v2}PeerArrayId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiscoverDevicesParameters", propOrder = {})
public class DiscoverDevicesParameters {

    // The empty propOrder lets ArrayId and PeerArrayId appear in either order; both are required.
    @XmlElement(name = "ArrayId", required = true)
    protected String arrayId;
    // The peer array id is required alongside the local array id.
    @XmlElement(name = "PeerArrayId", required = true)
    protected String peerArrayId;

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

}
