package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayModels complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayModels", propOrder = {
    "arrayModel"
})
public class ArrayModels {

    // One entry per ArrayModel element, kept in document order.
    @XmlElement(name = "ArrayModel")
    protected List<ArrayModel> arrayModel;

    /**
     * Gets the value of the arrayModel property: the live list, created on first use.
     */
    public List<ArrayModel> getArrayModel() {
        // Without a setter, this getter is the only way to add entries. An empty list marshals to
        // nothing.
        if (arrayModel == null) {
            arrayModel = new ArrayList<ArrayModel>();
        }
        return this.arrayModel;
    }
}
