package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Commands complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Commands", propOrder = {
    "command"
})
public class Commands {

    // One entry per Command element, kept in document order.
    @XmlElement(name = "Command")
    protected List<Command> command;

    /**
     * Gets the value of the command property: the live list, created on first use.
     */
    public List<Command> getCommand() {
        // No setter exists, so commands are added through the returned list.
        if (command == null) {
            command = new ArrayList<Command>();
        }
        return this.command;
    }
}
