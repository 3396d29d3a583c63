package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SyncResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SyncResult")
public class SyncResult {

}
