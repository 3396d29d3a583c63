/*
 * Collects values from JSON text for a hostcontainer record. parse registers this object with
 * Json.parse, and only onKeyValue keeps data: it hands each pair and hostcontainer_keys to
 * OutputParser.addKeyValue, which fills keysToValues. getid, toString, hashCode and equals all
 * read that one map.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class hostcontainer implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275443620471L;

	/**
	 * Shared state for every getter. parse never clears it, so a second parse adds to whatever the
	 * first one left.
	 */
	private Map<hostcontainer_keys, String> keysToValues = new HashMap<hostcontainer_keys, String>();

	/**
	 * hostcontainer_indices has one constant, so the loop runs once and returns the quoted name
	 * hostContainer unchanged.
	 */
	public static String indexedLine() {

		String index = "";
		for (hostcontainer_indices k : hostcontainer_indices.values()) {
		    index += k.key();
		}

		return index.trim();
	}

	public hostcontainer parse(String output) {

	    Json.parse(this, output);

	    return this;
	}

	public void onMember(String key, String output) {

	}

    public void onKeyValue(String key, String value, String output) {

        OutputParser.addKeyValue(keysToValues, hostcontainer_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {

    }

	public StringValue getid() {

	    String v = keysToValues.get(hostcontainer_keys.id);
		return new StringValue(v, hostcontainer_keys.id.possibleValues());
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

        // Compares the map renderings, so a map holding id→42 matches only another that prints
        // {id=42}. hashCode hashes the same string.
        return toString().equals(obj.toString());
    }

}
