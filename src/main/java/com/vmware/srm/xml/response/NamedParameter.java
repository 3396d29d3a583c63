package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Parameter with an id string. This is used to create the advanced settings opaques, and the source device warnings. The warning definition has an id, and in case this warning happens, the Warnings section will also have this id that will be matched to the warning definition, and the value of the parameter will be the one keyed with the given id in the Warnings section.
 *
 *
 * <p>Java class for NamedParameter complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="NamedParameter">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://example.com/srm/gateway/xml/storage>Parameter">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="optional" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedParameter")
public class NamedParameter
    extends Parameter
{

    /**
     * Required, because warnings and advanced settings are matched to their definitions by this
     * id.
     */
    @XmlAttribute(required = true)
    protected String id;
    /**
     * Kept as a string rather than a boolean, so any text the XML carries is passed through
     * unchanged.
     */
    @XmlAttribute
    protected String optional;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the optional property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOptional() {
        return optional;
    }

    /**
     * Sets the value of the optional property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOptional(String value) {
        this.optional = value;
    }

}
