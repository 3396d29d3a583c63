package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The string element: represents a localizable string.
 * If it has a stringId attribute, the value property
 * is ignored and instead we look up the string by
 * id in the Strings document, in the section that corresponds
 * to the language (according to the locale of the RPC).
 * The variables replacement can also be used in the case
 * of stringId.
 *
 *
 * <p>Java class for Localizable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Localizable">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="stringId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Localizable", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Listing the subclass here lets a JAXB context built from Localizable also bind
    // CustomProperties.CustomProperty.
    CustomProperties.CustomProperty.class
})
public class Localizable {

    // The element's text content maps here; a Localizable can have no child elements because the
    // text is its whole body.
    @XmlValue
    protected String value;
    // When stringId is set, the value text is ignored and the string is looked up by this id for
    // the locale of the call.
    @XmlAttribute
    protected String stringId;

    /**
     * Gets the value of the value property.
     *
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the stringId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStringId() {
        return stringId;
    }

    /**
     * Sets the value of the stringId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStringId(String value) {
        this.stringId = value;
    }

}
