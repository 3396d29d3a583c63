/*
 * Maps an element whose id and syncId both travel as XML attributes rather than child elements; it
 * is the entry type for the consistency-group and source-device lists of the sync-status query.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuerySyncById")
public class QuerySyncById {

    /**
     * Here required=true shapes the generated schema only, and a null id is simply left off the
     * tag when marshalled.
     */
    @XmlAttribute(required = true)
    protected String id;
    @XmlAttribute(required = true)
    protected String syncId;

    
    public String getId() {
        return id;
    }

    
    public void setId(String value) {
        this.id = value;
    }

    
    public String getSyncId() {
        return syncId;
    }

    
    public void setSyncId(String value) {
        this.syncId = value;
    }

}
