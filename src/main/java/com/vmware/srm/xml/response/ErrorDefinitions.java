package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorDefinitions complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDefinitions", propOrder = {
    "errorDefinition"
})
public class ErrorDefinitions {

    @XmlElement(name = "ErrorDefinition")
    protected List<ErrorDefinition> errorDefinition;

    /**
     * Gets the value of the errorDefinition property: the live list, created on first use.
     */
    public List<ErrorDefinition> getErrorDefinition() {
        // Built on first read so callers can add definitions directly. An empty list writes no
        // ErrorDefinition elements.
        if (errorDefinition == null) {
            errorDefinition = new ArrayList<ErrorDefinition>();
        }
        return this.errorDefinition;
    }
}
