/*
 * Gathers the fields of a hostipports record from JSON output. parse passes this object to
 * Json.parse as its observer. onKeyValue forwards each pair, with hostipports_keys, to
 * OutputParser.addKeyValue, which writes into keysToValues, while onMember and onArrayValue
 * discard what they get. The getter and the identity methods are all derived from that map.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class hostipports implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275448074412L;

	private Map<hostipports_keys, String> keysToValues = new HashMap<hostipports_keys, String>();

	public static String indexedLine() {

		String index = "";
		for (hostipports_indices k : hostipports_indices.values()) {
		    index += k.key();
		}

		return index.trim();
	}

	public hostipports parse(String output) {

	    Json.parse(this, output);

	    return this;
	}

	public void onMember(String key, String output) {

	}

    public void onKeyValue(String key, String value, String output) {

        OutputParser.addKeyValue(keysToValues, hostipports_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {

    }

	public StringValue getid() {

	    // v stays null when no id was stored, and that null goes to StringValue unchanged.
	    String v = keysToValues.get(hostipports_keys.id);
		return new StringValue(v, hostipports_keys.id.possibleValues());
	}

	public String toString() {

	    String result = "";
	    // Uses the map's own format, for example {id=42}, with enum constant names as keys.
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
