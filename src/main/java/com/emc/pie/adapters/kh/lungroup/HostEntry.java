/*
 * Holds one host reference parsed from JSON output. Json.parse calls back into this object, and
 * each scalar pair goes into keysToValues through OutputParser.addKeyValue. getid reads the stored
 * id afterwards. Nested members and arrays are ignored, and equality rests on the map's text.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HostEntry implements Serializable,JsonParseObserver {
	static final long serialVersionUID = 1040275216448595L;
	
	/**
	 * Joins the HostEntry_indices keys into the token "host", quotes included, which
	 * blockhostaccess.onMember matches to create entries.
	 */
	public static String indexedLine() {
		String index="";
		for(HostEntry_indices k : HostEntry_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}
	
	public HostEntry parse(String output) {
		Json.parse(this,output); 
		return this;
	}

	
	private Map<HostEntry_keys,String> keysToValues = new HashMap<HostEntry_keys,String>();

	@Override
	public void onMember(String key, String output) {

		
	}

	@Override
	public void onKeyValue(String key, String value, String output)
			 {
		
		OutputParser.addKeyValue(keysToValues, HostEntry_keys.class, key, value);

	}
	
	/**
	 * Arrays carry nothing this object keeps, so items are dropped.
	 */
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

		
	}
	
	/* Start of getters */

	public StringValue getid() {
		// v stays null if the output had no id; StringValue receives it together with the spec
		// from HostEntry_keys.
		String v = keysToValues.get(HostEntry_keys.id);
		return new StringValue(v, HostEntry_keys.id.possibleValues());
	}
	/* Start of the to string. equals, and hashcode methods */
	
	@Override
	public String toString() {
		String result="";
		return result + keysToValues.toString();
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		// Two entries are equal when their key-to-value maps print the same text.
		return this.toString().equals(obj.toString());

	}
}
