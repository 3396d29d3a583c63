package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Strings complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Strings", propOrder = {
    "locale",
    "string"
})
public class Strings {

    // Spelled out as java.lang.String because the nested class named String shadows it throughout
    // Strings. Locale is written before all String entries.
    @XmlElement(name = "Locale")
    protected java.lang.String locale;
    // An unqualified String in this class means the nested Strings.String below, so this list
    // holds id/value entries, not text.
    @XmlElement(name = "String")
    protected List<String> string;

    /**
     * Gets the value of the locale property.
     */
    public java.lang.String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     */
    public void setLocale(java.lang.String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the string property: the live list, created on first use.
     */
    public List<String> getString() {
        // Created on first read so callers can add entries. An absent or empty list marshals no
        // String elements.
        if (string == null) {
            string = new ArrayList<String>();
        }
        return this.string;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class String {

        // Inside this nested class, a bare String would name the class itself, so every text field
        // needs the qualified name.
        @XmlAttribute(name = "id")
        protected java.lang.String id;
        @XmlElement(name = "Value")
        protected java.lang.String value;

        /**
         * Gets the value of the id property.
         */
        public java.lang.String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         */
        public void setId(java.lang.String value) {
            this.id = value;
        }

        /**
         * Gets the value of the value property.
         */
        public java.lang.String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         */
        public void setValue(java.lang.String value) {
            this.value = value;
        }
    }
}
