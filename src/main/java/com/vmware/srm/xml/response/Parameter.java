package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic parameter element, the type of the PoweroffOriginal, PoweroffReplica, startOriginal and startReplica elements. It has the same content as the NamedParameter, but without the `id` property.
 *
 *
 * <p>Java class for Parameter complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Parameter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{}Title"/>
 *         &lt;element ref="{}Hint"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Parameter", propOrder = {

})
@XmlSeeAlso({
    // Registering the subclass lets JAXB marshal a NamedParameter held in a Parameter-typed field
    // with its id and optional attributes.
    NamedParameter.class
})
public class Parameter {

    // The empty propOrder maps the schema's all group, so Title and Hint may appear in either
    // order when read.
    @XmlElement(name = "Title", required = true)
    protected Localizable title;
    // Required by the schema, but nothing here checks it, so unmarshalled input without a Hint
    // leaves this null.
    @XmlElement(name = "Hint", required = true)
    protected Localizable hint;

    /**
     * Gets the value of the title property.
     *
     * @return
     *     possible object is
     *     {@link Localizable }
     *
     */
    public Localizable getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link Localizable }
     *
     */
    public void setTitle(Localizable value) {
        this.title = value;
    }

    /**
     * Gets the value of the hint property.
     *
     * @return
     *     possible object is
     *     {@link Localizable }
     *
     */
    public Localizable getHint() {
        return hint;
    }

    /**
     * Sets the value of the hint property.
     *
     * @param value
     *     allowed object is
     *     {@link Localizable }
     *
     */
    public void setHint(Localizable value) {
        this.hint = value;
    }

}
