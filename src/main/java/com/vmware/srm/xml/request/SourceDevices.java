/*
 * A top-level wrapper holding a repeated SourceDevice list; SyncOnceParameters binds to this named
 * type, not to the nested class in QuerySyncStatusParameters.
 */
package com.vmware.srm.xml.request;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceDevices", propOrder = {
    "sourceDevice"
})
public class SourceDevices {

    @XmlElement(name = "SourceDevice", required = true)
    protected List<SourceDevice> sourceDevice;

    
    // Creates the list lazily and hands back the live instance; callers add to it because no
    // setter exists.
    public List<SourceDevice> getSourceDevice() {
        if (sourceDevice == null) {
            sourceDevice = new ArrayList<SourceDevice>();
        }
        return this.sourceDevice;
    }

}
