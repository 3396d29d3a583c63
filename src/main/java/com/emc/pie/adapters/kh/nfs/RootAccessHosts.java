package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The Class RootAccessHosts.  Models a json section from the 
<br> cli output.
 */
public class RootAccessHosts implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040274844372823L;
	private Map<RootAccessHosts_keys, String> keysToValues = new HashMap<>();
	/**
	 * Joins every index key in declaration order; with one constant this is just the quoted
	 * "rootAccessHosts" name.
	 */
	public static String indexedLine(){
		String index = "";

    	for (RootAccessHosts_indices k : RootAccessHosts_indices.values() ) {
    		index += k.key();
    	}
		return index.trim();
	}
	/**
	 * Create a RootAccessHosts object, parsing every key's value from a json section
	 */
	public RootAccessHosts parse(String output) {
		// The parser reports members back to this object, so keysToValues fills during this call
		// and the same instance is returned.
		Json.parse(this, output);
		return this;
	}
	@Override
	public void onMember(String key, String output) { 
	}
	@Override
	public void onKeyValue(String key, String value, String output) { 
		// Only keys listed in RootAccessHosts_keys are meant to be stored; the enum class is
		// passed so the name can be mapped to a constant.
		OutputParser.addKeyValue(keysToValues, RootAccessHosts_keys.class, key, value); 
	}
	@Override
	public void onArrayValue(String arrayKey, String value, String output) { }

	/**
	 * Gets a value from specified key, collecting the possible value in this section if specified.
	 *
	 * @return the value for key 'id'
	 */
	public StringValue getid() { 
		// A null here means the key never appeared in the parsed section.
		String v = keysToValues.get(RootAccessHosts_keys.id);
		return new StringValue(v, RootAccessHosts_keys.id.possibleValues());
	}
	public String toString() {
		String result = "";
		return result += keysToValues.toString();
	}

	@Override
	public int hashCode() {
		// Hashes the map's text form so it stays consistent with equals, which compares the same
		// string.
		return toString().hashCode();
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Two sections are equal when their key/value maps print the same text.
		return toString().equals(obj.toString());
	}

	
}
