/*
 * Has the same attribute-only shape as the id-based variant but addresses the item by key. It is
 * the entry type for the target-group and target-device lists of the sync-status query.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySyncByKey")
public class QuerySyncByKey {

    @XmlAttribute(required = true)
    protected String key;
    /**
     * The syncId attribute sits beside key on the same tag, so each entry is one empty element
     * with two attributes.
     */
    @XmlAttribute(required = true)
    protected String syncId;

    
    public String getKey() {
        return key;
    }

    
    public void setKey(String value) {
        this.key = value;
    }

    
    public String getSyncId() {
        return syncId;
    }

    
    public void setSyncId(String value) {
        this.syncId = value;
    }

}
