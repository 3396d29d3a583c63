/*
 * Contract for key descriptors: key text, allowed values, matcher and multiplicity.
 */
package com.emc.pie.polyglot;

import com.emc.pie.polyglot.util.OutputLineMatcher;

public interface KeyEnum {
	String key();
	String[] possibleValues();	
	OutputLineMatcher matcher();
	boolean isMultiValue();
}
