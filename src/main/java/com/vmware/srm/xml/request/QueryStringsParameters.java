/*
 * Holds the single required Locale child element of a JAXB-mapped request, which JAXB reads and
 * writes through the field directly.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder leaves child order unconstrained, which has no effect while there is only one
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryStringsParameters", propOrder = {

})
public class QueryStringsParameters {

    @XmlElement(name = "Locale", required = true)
    protected String locale;

    
    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

}
