/*
 * Collects disks from a JSON response: parse registers this as observer, and every nested member
 * whose key equals Disk.indexedLine() is parsed into a new Disk and appended. Scalar and array
 * callbacks do nothing, so only those members contribute.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiskEntries implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1040275050983898L;

	/**
	 * Disks in the order their members are reported; repeated parse calls keep appending.
	 */
	private List<Disk> Disk_collection = new ArrayList<Disk>();


	/**
	 * Yields "\"entries\"", quotes included, for an enclosing parser to match.
	 */
	public static String indexedLine(){
		String index = "";
		for (DiskEntries_indices k : DiskEntries_indices.values()) {
			index+=k.key();
		}
		return index.trim();
	}

	public Iterable<Disk> getDiskCollection() {
		return this.Disk_collection;
	}

	public DiskEntries parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(Disk.indexedLine())) {
			// Each matching member gets its own Disk, so two identical members give two entries
			// rather than one merged disk.
			Disk_collection.add( new Disk().parse(output) );
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	@Override
	public String toString() {
	String result="";
	// The string is always empty, so every DiskEntries equals every other and all share one hash
	// code, whatever disks they hold.
	return result;
	}

	@Override
	public int hashCode() {
	    return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
	    if (this == obj)
	        return true;
	    if (obj == null)
	        return false;
	    if (getClass() != obj.getClass())
	        return false;
	    return this.toString().equals(obj.toString());
	}

}
