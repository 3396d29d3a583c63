package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WarningDefinitions complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarningDefinitions", propOrder = {
    "warningDefinition"
})
public class WarningDefinitions {

    // Stays null until first use, so an empty document and an untouched object both have no list.
    @XmlElement(name = "WarningDefinition")
    protected List<WarningDefinition> warningDefinition;

    /**
     * Gets the value of the warningDefinition property: the live list, created on first use.
     */
    public List<WarningDefinition> getWarningDefinition() {
        // Created on demand so callers always get a list. Additions go straight into this object
        // and are marshalled with it.
        if (warningDefinition == null) {
            warningDefinition = new ArrayList<WarningDefinition>();
        }
        return this.warningDefinition;
    }
}
