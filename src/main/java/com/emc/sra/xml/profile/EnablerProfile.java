package com.emc.sra.xml.profile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Empty propOrder lets the two child elements appear in any order when unmarshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "EnablerProfile")
public class EnablerProfile {

	// NCName with collapsed whitespace means the id may not contain spaces or colons and
	// surrounding whitespace is stripped on unmarshal.
	@XmlElement(name = "EnablerId", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String enablerId;
	// Same NCName and collapsing rules as the enabler id apply to the entry point.
	@XmlElement(name = "EntryPoint", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String entryPoint;

	/**
	 * Gets the value of the enablerId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnablerId() {
		return enablerId;
	}

	/**
	 * Sets the value of the enablerId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEnablerId(String value) {
		this.enablerId = value;
	}

	/**
	 * Gets the value of the entryPoint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntryPoint() {
		return entryPoint;
	}

	/**
	 * Sets the value of the entryPoint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntryPoint(String value) {
		this.entryPoint = value;
	}

}
