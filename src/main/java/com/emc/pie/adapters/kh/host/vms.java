/*
 * Collects a vms record from JSON text. parse hands this object to Json.parse and returns it.
 * onKeyValue routes each pair, with vms_keys, to OutputParser.addKeyValue for storage in
 * keysToValues, and onMember and onArrayValue drop theirs. getid and the three Object methods
 * depend only on that map.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class vms implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275434582533L;

	/**
	 * Kept across parse calls, and no method removes entries.
	 */
	private Map<vms_keys, String> keysToValues = new HashMap<vms_keys, String>();

	public static String indexedLine() {

		String index = "";
		for (vms_indices k : vms_indices.values()) {
		    index += k.key();
		}

		return index.trim();
	}

	public vms parse(String output) {

	    Json.parse(this, output);

	    return this;
	}

	public void onMember(String key, String output) {

	}

    public void onKeyValue(String key, String value, String output) {

        OutputParser.addKeyValue(keysToValues, vms_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {

    }

	public StringValue getid() {

	    // v is null if no id arrived.
	    String v = keysToValues.get(vms_keys.id);
		return new StringValue(v, vms_keys.id.possibleValues());
	}

	public String toString() {

	    String result = "";
	    // The HashMap format, such as {id=42}, is what equals compares and hashCode hashes.
	    result += keysToValues.toString();
		return result;
    }

    public int hashCode() {

        return toString().hashCode();
    }

    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        return toString().equals(obj.toString());
    }

}
