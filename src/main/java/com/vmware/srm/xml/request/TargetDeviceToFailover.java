/*
 * Extends the base failover target with an optional RecoveryPoint child. JAXB writes the inherited
 * AccessGroups element and key attribute first, then RecoveryPoint.
 */
package com.vmware.srm.xml.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDeviceToFailover", propOrder = {
    "recoveryPoint"
})
public class TargetDeviceToFailover
    extends TargetDeviceToFailoverBase
{

    // When an instance sits in a list typed as the base, JAXB marks it with xsi:type so this
    // element is kept.
    @XmlElement(name = "RecoveryPoint")
    protected RecoveryPoint recoveryPoint;

    
    public RecoveryPoint getRecoveryPoint() {
        return recoveryPoint;
    }

    
    public void setRecoveryPoint(RecoveryPoint value) {
        this.recoveryPoint = value;
    }

}
