/*
 * Gathers a list of HostContainer records from JSON output: Json.parse reports members to
 * onMember, and each one whose key equals HostContainer.indexedLine() is parsed by a fresh
 * HostContainer and appended. Scalar pairs and array items are ignored.
 */
package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * WARNING: Objects of this class are meant to be called from a single thread.
 * </p>
 */

public class HostContainerEntries implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275459949990l;

	private List<HostContainer> HostContainer_collection;


	public static String indexedLine() {
		String index = "";
		for (HostContainerEntries_indices i : HostContainerEntries_indices.values())
			index += i.key();
		return index.trim();
	}
	public HostContainerEntries() {
		HostContainer_collection = new ArrayList<HostContainer>();
	}


	/**
	 * Returns the live list, so entries added by later parse calls show up through an iterable
	 * obtained earlier.
	 */
	public  Iterable<HostContainer> getHostContainerCollection() {
		return HostContainer_collection;
	}

	public HostContainerEntries parse(String output) { 
		Json.parse(this, output); 
		return this; 
	}

	@Override
	public void onMember(String key, String output) {  
		if (key.equals(HostContainer.indexedLine()))
			HostContainer_collection.add(new HostContainer().parse(output));    
	}
	@Override
	public void onKeyValue(String key, String value, String output) {
	}
	@Override
	public void onArrayValue(String arrayKey, String value, String output) { 
	}

	@Override
	public String toString() {
		// Always the empty string, so equals treats any two instances as equal and hashCode is the
		// same for all of them.
		String result = "";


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
