package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Initiator complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Initiator")
public class Initiator {

}
