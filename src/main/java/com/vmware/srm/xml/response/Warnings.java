package com.vmware.srm.xml.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Warnings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Warnings"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Warning" type="{http://www.vmware.com/srm/sra/v2}Error" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Warnings", propOrder = { "warning" })
public class Warnings {

	// Schema requires at least one Warning, but the field stays null until getWarning is called or
	// JAXB unmarshals an element into it.
	@XmlElement(name = "Warning", required = true)
	protected List<Error> warning;

	/**
	 * Gets the value of the warning property.
	 * 
	 * <p>This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present inside
	 * the JAXB object.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getWarning().add(newItem);
	 * </pre>
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Error }
	 * 
	 */
	public List<Error> getWarning() {
		// Lazy creation means callers never see null; an empty list marshals to no Warning
		// elements, which the schema's minimum of one rejects.
		if (warning == null) {
			warning = new ArrayList<Error>();
		}
		// Returns the live list, so callers add items here rather than through a setter.
		return this.warning;
	}
}
