/*
 * Holds one host reference from a hosts member: parse runs Json.parse with this object as
 * observer. Only scalar pairs are kept, in keysToValues via OutputParser.addKeyValue; members and
 * array items are ignored.
 */
package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * WARNING: Objects of this class are meant to be called from a single thread.
 * </p>
 */

public class hosts implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275462621635l;

	private Map<hosts_keys, String> keysToValues;


	/**
	 * Yields the quoted key "hosts", quote marks included, from the single hosts_indices constant;
	 * HostContainer.onMember compares member keys to it.
	 */
	public static String indexedLine() {
		String index = "";
		for (hosts_indices i : hosts_indices.values())
			index += i.key();
		return index.trim();
	}
	public hosts() {
		keysToValues = new HashMap<hosts_keys, String>();
	}

	/**
	 * Returns this so a caller can create, fill and store an entry in one expression, as
	 * HostContainer does.
	 */
	public hosts parse(String output) { 
		Json.parse(this, output); 
		return this; 
	}

	@Override
	public void onMember(String key, String output) {    
	}
	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, hosts_keys.class, key, value);
	}
	@Override
	public void onArrayValue(String arrayKey, String value, String output) { 
	}


	public  StringValue getid() {
		// v is null when the id pair never arrived; it is still wrapped rather than rejected.
		String v = keysToValues.get(hosts_keys.id);
		return new StringValue(v, hosts_keys.id.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";

		result += keysToValues.toString();


		return result;
	}

	@Override
	public int hashCode() {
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

		return toString().equals(obj.toString());
	}
}
