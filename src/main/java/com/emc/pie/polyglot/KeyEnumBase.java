/*
 * Plain KeyEnum that keeps a key and a bracketed comma list of values, and always reports
 * single-valued.
 */
package com.emc.pie.polyglot;

import com.emc.pie.polyglot.util.OutputLineMatcher;

public class KeyEnumBase implements KeyEnum {

	private String key;
	private String possibleValues;
	private OutputLineMatcher matcher;

	/**
	 * @param key
	 * @param possibleValues
	 */
	public KeyEnumBase(String key, String possibleValues){
		this.key = key;
		this.possibleValues = possibleValues;
		matcher = null;//build on-the-fly if needed
	}

	@Override
	public String key(){
		return key;
	}

	@Override
	public String[] possibleValues() {
		// Strips square brackets, then splits on commas, e.g. "[a,b]" gives {"a","b"}. Spaces next
		// to commas are kept.
		return possibleValues.replaceAll("[\\[\\]]", "").split(",");
	}

	@Override
	public OutputLineMatcher matcher() {
		// The matcher is built from the key on first use, then cached.
		if(matcher == null) matcher = OutputLineMatcher.build(key);
		return matcher;
	}

	@Override
	public boolean isMultiValue() {
		return false;
	}
}
