package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationSettingsByKey complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplicationSettingsByKey")
public class ReplicationSettingsByKey {

}
