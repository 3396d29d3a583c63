package com.vmware.srm.xml.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Custom complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Custom")
public class Custom {

}
