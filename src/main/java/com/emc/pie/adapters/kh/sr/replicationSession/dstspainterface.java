/*
 * Holds the fields of one dstSPAInterface JSON object. parse passes this object to Json.parse as
 * observer, onKeyValue stores recognised scalars as raw text keyed by dstspainterface_keys, and
 * getid wraps the stored id in a StringValue. Nested members and arrays are ignored, and equals
 * and hashCode compare the rendered map.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class dstspainterface implements Serializable, com.emc.pie.polyglot.parser.JsonParseObserver {
	static final long serialVersionUID = 1040274789397629L;
	private Map<dstspainterface_keys, String> keysToValues = new HashMap<>();

	public dstspainterface()  {
	}


	public static String indexedLine() {
		String index = "";
				for(dstspainterface_indices k: dstspainterface_indices.values()) {
					index += k.key();
				}

			return index.trim();
	}


	/**
	 * Returns this, so a caller can create and fill the object in one expression.
	 */
	public dstspainterface parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, dstspainterface_keys.class, key, value); 
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		
	}

	/**
	 * When no id arrived, the lookup yields null and that null is passed into the StringValue.
	 */
	public StringValue getid() {
		String v = keysToValues.get(dstspainterface_keys.id);
		return new StringValue(v, dstspainterface_keys.id.possibleValues());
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
