package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationSoftwares complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSoftwares", propOrder = {
    "replicationSoftware"
})
public class ReplicationSoftwares {

    @XmlElement(name = "ReplicationSoftware")
    protected List<ReplicationSoftware> replicationSoftware;

    /**
     * Gets the value of the replicationSoftware property: the live list, created on first use.
     */
    public List<ReplicationSoftware> getReplicationSoftware() {
        // Lazily created, so a response with no ReplicationSoftware elements still yields an
        // empty, modifiable list; the returned list is the field itself.
        if (replicationSoftware == null) {
            replicationSoftware = new ArrayList<ReplicationSoftware>();
        }
        return this.replicationSoftware;
    }
}
