/*
 * Holds a list of ParameterValue entries, each bound to an Opaque element through field access.
 */
package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opaques", propOrder = {
        "opaque"
})
public class Opaques {

    @XmlElement(name = "Opaque", required = true)
    protected List<ParameterValue> opaque;

    public List<ParameterValue> getOpaque() {
        // The list is created on first access, so callers never receive null. They add entries to
        // the returned live list because the class has no setter.
        if (opaque == null) {
            opaque = new ArrayList<ParameterValue>();
        }
        return this.opaque;
    }

}
