/*
 * Collects Lun records from JSON text: parse hands this observer to Json.parse, and onMember
 * builds and parses a new Lun for each member whose key equals Lun.indexedLine(), appending it in
 * callback order. Key/value and array callbacks record nothing, so the list behind
 * getLunCollection is the only state.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LunEntries implements Serializable,JsonParseObserver
{
    static final long serialVersionUID=1040275172440979L;

	private List<Lun> Lun_collection = new ArrayList<Lun>();
	/**
	 * Joins the key of every LunEntries_indices constant and trims the result; with the single
	 * constant entries this gives the quoted text "entries".
	 */
	public static String indexedLine()
	{
		String index = "";
		for ( LunEntries_indices constant : LunEntries_indices.values() ) {
			index += constant.key();
		}
		return index.trim();
	}
	public Iterable<Lun> getLunCollection()
	{
		return Lun_collection;
	}
	
	public LunEntries parse(String output)
	{
		Json.parse(this, output);
		return this;
	}
	
	public void onMember(String key, String output)
	{
		// Exact, case-sensitive match; nothing clears the list, so a second parse call appends to
		// what the first one built.
		if ( key.equals( Lun.indexedLine() ) )
			Lun_collection.add(new Lun().parse(output));
	}
	
	public void onKeyValue(String key, String value, String output)
	{
// Non-array data items are just ignored
	}
	public void onArrayValue(String arrayKey, String value, String output)
	{
// Array members and/or non-array data items are just ignored by Json parser
	}

	public String toString()
	{
		String result = "";
 		return result;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return toString().equals(obj.toString());
	}

}
