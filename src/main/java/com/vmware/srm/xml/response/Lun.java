package com.vmware.srm.xml.response;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A LUN number and optionally, the initiatorGroupId
 * that indicates which initiator group that Logical unit
 * number is valid for. We also have the <span
 * class="config">target</span> property  that
 * indicates which storage port to connect to.
 *
 *
 * <p>Java class for Lun complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Lun">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>nonNegativeInteger">
 *       &lt;attribute name="initiatorGroupId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="target" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Lun", propOrder = {
    "value"
})
public class Lun {

    // Holds the LUN number as text content; BigInteger allows values above the long range, and the
    // schema type keeps it non-negative on validation.
    @XmlValue
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger value;
    // Absent means the LUN number is not tied to one initiator group.
    @XmlAttribute
    protected String initiatorGroupId;
    // Names the storage port to connect to; null when the attribute is absent.
    @XmlAttribute
    protected String target;

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setValue(BigInteger value) {
        this.value = value;
    }

    /**
     * Gets the value of the initiatorGroupId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInitiatorGroupId() {
        return initiatorGroupId;
    }

    /**
     * Sets the value of the initiatorGroupId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInitiatorGroupId(String value) {
        this.initiatorGroupId = value;
    }

    /**
     * Gets the value of the target property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTarget(String value) {
        this.target = value;
    }

}
