/*
 * Builds a hostluns record from JSON text by handing this object to Json.parse as its observer.
 * Only onKeyValue keeps data: it sends each pair with hostluns_keys to OutputParser.addKeyValue,
 * which fills keysToValues. Two typed getters read that map, isReadOnly as a BooleanValue and id
 * as a StringValue, and toString, hashCode and equals compare instances by the map's text.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class hostluns implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275441803586L;

	private Map<hostluns_keys, String> keysToValues = new HashMap<hostluns_keys, String>();

	/**
	 * hostluns_indices has one constant, so the result is just its quoted name, hostLUNs in
	 * quotes.
	 */
	public static String indexedLine() {

		String index = "";
		for (hostluns_indices k : hostluns_indices.values()) {
		    index += k.key();
		}

		return index.trim();
	}

	public hostluns parse(String output) {

	    Json.parse(this, output);

	    return this;
	}

	public void onMember(String key, String output) {

	}

    public void onKeyValue(String key, String value, String output) {

        OutputParser.addKeyValue(keysToValues, hostluns_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {

    }

	public BooleanValue getisReadOnly() {

	    // A missing isReadOnly entry leaves v null, which is handed to BooleanValue as is.
	    String v = keysToValues.get(hostluns_keys.isReadOnly);
		return new BooleanValue(v, hostluns_keys.isReadOnly.possibleValues());
	}

	public StringValue getid() {

	    String v = keysToValues.get(hostluns_keys.id);
		return new StringValue(v, hostluns_keys.id.possibleValues());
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
