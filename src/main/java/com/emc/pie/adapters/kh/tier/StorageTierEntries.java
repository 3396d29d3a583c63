/*
 * Holds a top-level JSON tier listing. parse hands this object to Json.parse, and each member
 * whose key equals StorageTier.indexedLine() becomes a newly parsed StorageTier in the list. The
 * scalar and array callbacks are empty, so nothing outside those members is kept.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageTierEntries implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275132996633L;

	public static String indexedLine(){
		String index = "";
		for(StorageTierEntries_indices k : StorageTierEntries_indices .values()) 
			index += k.key();
		return index.trim();
	}


	/**
	 * The getter returns this list directly, so callers see any later appends.
	 */
	private List<StorageTier> StorageTier_collection = new ArrayList<StorageTier>();
	public Iterable<StorageTier> getStorageTierCollection(){
		return StorageTier_collection;
	}

	/**
	 * @param output A raw JSON output from the system
	 * @return This StorageTierEntries object after parsing the JSON
	 */
	public StorageTierEntries parse(String output){
		Json.parse(this,output);
		return this;		
	}

	@Override
	public void onMember(String key, String output) {
		if(key.equals(StorageTier.indexedLine()))
			StorageTier_collection.add(new StorageTier().parse(output));
	}

	@Override
	public void onKeyValue(String key, String value, String output) {

	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}	

	/**
	 * The result is always the empty string, so equals holds between any two instances and every
	 * instance has the same hash code.
	 */
	public String toString(){
		String result = "";

		return result;	
	}
	public int hashCode(){
		return this.toString().hashCode();
	}
	public boolean equals(Object obj){
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}
}
