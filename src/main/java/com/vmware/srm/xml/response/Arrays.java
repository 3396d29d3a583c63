package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Arrays complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Arrays", propOrder = {
    "array"
})
public class Arrays {

    // Each Array element becomes one entry, in document order.
    @XmlElement(name = "Array")
    protected List<Array> array;

    /**
     * Gets the value of the array property: the live list, created on first use.
     */
    public List<Array> getArray() {
        // Callers add entries through the returned list, since there is no setter.
        if (array == null) {
            array = new ArrayList<Array>();
        }
        return this.array;
    }
}
