/*
 * Builds one container record from JSON output: parse gives this object to Json.parse as observer,
 * which reports scalar pairs, nested members and array items through the three callbacks. Scalars
 * go into keysToValues and are read back by the typed getters. Each hosts member becomes a new
 * hosts entry, health members fill the one health object, and operationalStatus items are kept as
 * Long. Repeated parse calls add to the existing state.
 */
package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * WARNING: Objects of this class are meant to be called from a single thread.
 * </p>
 */

public class HostContainer implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275461154086l;

	private Map<HostContainer_keys, String> keysToValues;

	private List<hosts> hosts_collection;

	private health healthInfo;

	private List<Long> operationalstatus_collection;


	/**
	 * Joins the keys of all HostContainer_indices constants; with only content this gives the
	 * quoted key "content", quote marks included, which is the text HostContainerEntries matches
	 * member keys against.
	 */
	public static String indexedLine() {
		String index = "";
		for (HostContainer_indices i : HostContainer_indices.values())
			index += i.key();
		return index.trim();
	}
	public HostContainer() {
		keysToValues = new HashMap<HostContainer_keys, String>();
		hosts_collection = new ArrayList<hosts>();
		// Created up front so gethealth is never null, even when no health member appeared.
		healthInfo = new health();
		operationalstatus_collection = new ArrayList<Long>();
	}

	public  StringValue getproductName() {
		String v = keysToValues.get(HostContainer_keys.productName);
		return new StringValue(v, HostContainer_keys.productName.possibleValues());
	}

	public  StringValue getproductVersion() {
		String v = keysToValues.get(HostContainer_keys.productVersion);
		return new StringValue(v, HostContainer_keys.productVersion.possibleValues());
	}

	public  Iterable<hosts> gethostsCollection() {
		return hosts_collection;
	}

	public HostContainer parse(String output) { 
		Json.parse(this, output); 
		return this; 
	}

	@Override
	public void onMember(String key, String output) {  
		// A new hosts entry is added for each matching member, whereas health members are all
		// parsed into the one existing health object.
		if (key.equals(hosts.indexedLine()))
			hosts_collection.add(new hosts().parse(output));  
		if (key.equals(health.indexedLine()))
			healthInfo.parse(output);    
	}
	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, HostContainer_keys.class, key, value);
	}
	@Override
	public void onArrayValue(String arrayKey, String value, String output) { 
		if (arrayKey.equals(operationalstatus.indexedLine()))
			operationalstatus_collection.add(Long.valueOf(value));  
	}

	public LongValue gettype() {
		String v = keysToValues.get(HostContainer_keys.type);
		return new LongValue(v, HostContainer_keys.type.possibleValues());
	}

	public health gethealth() {
		return healthInfo;
	}

	public Iterable<Long> getoperationalstatusCollection() {
		return operationalstatus_collection;
	}

	public  StringValue getid() {
		String v = keysToValues.get(HostContainer_keys.id);
		return new StringValue(v, HostContainer_keys.id.possibleValues());
	}

	public  StringValue getaddress() {
		String v = keysToValues.get(HostContainer_keys.address);
		return new StringValue(v, HostContainer_keys.address.possibleValues());
	}

	public  StringValue getname() {
		String v = keysToValues.get(HostContainer_keys.name);
		return new StringValue(v, HostContainer_keys.name.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";

		// Only the scalar map is printed, so equals and hashCode ignore the hosts, health and
		// status data: two containers with the same scalars are equal.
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
