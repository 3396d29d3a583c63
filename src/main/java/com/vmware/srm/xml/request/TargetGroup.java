/*
 * Identifies a target group solely through its required key attribute, and it forms the entries of
 * the top-level TargetGroups wrapper.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGroup")
public class TargetGroup {

    @XmlAttribute(required = true)
    protected String key;

    
    public String getKey() {
        return key;
    }

    
    public void setKey(String value) {
        this.key = value;
    }

}
