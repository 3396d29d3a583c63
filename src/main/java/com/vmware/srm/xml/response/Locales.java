package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of locale sections. Each section defines the translations that
 * correspond to a locale - the standard ISO or RFC locale id.
 *
 *
 * <p>Java class for Locales complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Locales">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Locale" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Locales", propOrder = {
    "locale"
})
public class Locales {

    // Required by the schema, yet an unmarshalled document with no Locale elements leaves this
    // field null until the getter runs.
    @XmlElement(name = "Locale", required = true)
    protected List<LocaleElement> locale;

    /**
     * Gets the value of the locale property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the locale property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLocale().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LocaleElement }
     *
     *
     */
    public List<LocaleElement> getLocale() {
        // Creating the list lazily means callers never see null, and a Locales built in code
        // marshals with no Locale children until items are added.
        if (locale == null) {
            locale = new ArrayList<LocaleElement>();
        }
        return this.locale;
    }

}
