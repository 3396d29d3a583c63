/*
 * Fills a storageresources record from JSON output. parse gives this object to Json.parse and
 * returns it, so calls chain. Of the observer callbacks, only onKeyValue acts: it forwards each
 * pair with storageresources_keys to OutputParser.addKeyValue, which puts results into
 * keysToValues. getid reads the map, and toString, hashCode and equals use its text.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class storageresources implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275440378703L;

	private Map<storageresources_keys, String> keysToValues = new HashMap<storageresources_keys, String>();

	/**
	 * With the single constant storageResources, the loop appends one quoted name, and trim leaves
	 * it as it is.
	 */
	public static String indexedLine() {

		String index = "";
		for (storageresources_indices k : storageresources_indices.values()) {
		    index += k.key();
		}

		return index.trim();
	}

	public storageresources parse(String output) {

	    Json.parse(this, output);

	    return this;
	}

	public void onMember(String key, String output) {

	}

    public void onKeyValue(String key, String value, String output) {

        OutputParser.addKeyValue(keysToValues, storageresources_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {

    }

	public StringValue getid() {

	    // Null when no id entry exists. StringValue receives it together with the spec from
	    // storageresources_keys.
	    String v = keysToValues.get(storageresources_keys.id);
		return new StringValue(v, storageresources_keys.id.possibleValues());
	}

	public String toString() {

	    String result = "";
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
