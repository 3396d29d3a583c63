/*
 * Parses one block host access member from JSON output. Json.parse calls back into this object,
 * storing scalar pairs such as accessMask through OutputParser.addKeyValue. Each "host" member is
 * turned into a parsed HostEntry appended to a list. LunGroup creates one of these per
 * blockHostAccess member.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class blockhostaccess implements Serializable,JsonParseObserver {
	static final long serialVersionUID = 1040275215504380L;
	
	/**
	 * Joins blockhostaccess_indices keys into the token "blockHostAccess", quotes included,
	 * matched by LunGroup.onMember.
	 */
	public static String indexedLine() {
		String index="";
		for(blockhostaccess_indices k : blockhostaccess_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}
	
	/* Start of child object getters */

	public Iterable<HostEntry> getHostEntryCollection() {
		return HostEntry_collection;
	}

	public blockhostaccess parse(String output) {
		Json.parse(this,output); 
		return this;
	}

	
	private Map<blockhostaccess_keys,String> keysToValues = new HashMap<blockhostaccess_keys,String>();
	private List<HostEntry> HostEntry_collection = new ArrayList<HostEntry>();

	@Override
	public void onMember(String key, String output) {

		// Each host member becomes a new HostEntry parsed from its own output text, kept in
		// arrival order.
		if (key.equals(HostEntry.indexedLine())) {
			HostEntry_collection.add(new HostEntry().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output)
			 {
		
		// Scalars are stored as raw strings keyed by blockhostaccess_keys; typing happens only
		// when a getter wraps them.
		OutputParser.addKeyValue(keysToValues, blockhostaccess_keys.class, key, value);

	}
	
	/**
	 * Arrays are not collected at this level.
	 */
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

		
		
	}
	
	/* Start of getters */

	public LongValue getaccessMask() {
		// v is null if accessMask never appeared; LongValue gets it with the spec from
		// blockhostaccess_keys.
		String v = keysToValues.get(blockhostaccess_keys.accessMask);
		return new LongValue(v, blockhostaccess_keys.accessMask.possibleValues());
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

		// Only the scalar map's text decides equality, so entries with different host lists can
		// still compare equal.
		return this.toString().equals(obj.toString());

	}
}
