/*
 * Top-level result for a LUN group listing. Json.parse reports members of the output, and each one
 * keyed "content" becomes a fully parsed LunGroup added in order to LunGroup_collection. Scalar
 * and array callbacks keep nothing here.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LunGroupEntries implements Serializable,JsonParseObserver {
	static final long serialVersionUID = 1040275205750173L;
	
	/**
	 * Joins LunGroupEntries_indices keys into the token "entries", quotes included.
	 */
	public static String indexedLine() {
		String index="";
		for(LunGroupEntries_indices k : LunGroupEntries_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}
	
	/* Start of child object getters */

	public Iterable<LunGroup> getLunGroupCollection() {
		return LunGroup_collection;
	}

	public LunGroupEntries parse(String output) {
		Json.parse(this,output); 
		return this;
	}

	
	private List<LunGroup> LunGroup_collection = new ArrayList<LunGroup>();

	@Override
	public void onMember(String key, String output) {

		// Each match creates a fresh LunGroup parsed from that member's output text.
		if (key.equals(LunGroup.indexedLine())) {
			LunGroup_collection.add(new LunGroup().parse(output));
		}
	}

	/**
	 * Scalars at this level are ignored.
	 */
	@Override
	public void onKeyValue(String key, String value, String output)
			 {
		
		

	}
	
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

		
		
		
		
	}
	
	/* Start of the to string. equals, and hashcode methods */
	
	@Override
	public String toString() {
		// toString is always empty, so any two LunGroupEntries compare equal and share one hash
		// code regardless of their groups.
		String result="";
		return result;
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

		return this.toString().equals(obj.toString());

	}
}
