package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RecoveryPoints complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecoveryPoints")
public class RecoveryPoints {

}
