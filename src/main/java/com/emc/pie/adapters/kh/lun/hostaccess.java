/*
 * Reads a host access JSON object into two kinds of state: scalar fields go through
 * OutputParser.addKeyValue into keysToValues, and each member whose key equals
 * HostEntry.indexedLine() is parsed into a new HostEntry appended to HostEntry_collection. parse
 * drives both through Json.parse callbacks, and array values are dropped. getaccessMask wraps the
 * stored accessMask text as a LongValue.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class hostaccess implements Serializable,JsonParseObserver
{
    static final long serialVersionUID=1040275187264524L;

	private Map<hostaccess_keys, String> keysToValues = new HashMap<hostaccess_keys, String>();
	/**
	 * Grows across repeated parse calls, since nothing clears it; getHostEntryCollection returns
	 * this live list.
	 */
	private List<HostEntry> HostEntry_collection = new ArrayList<HostEntry>();
	/**
	 * Joins every hostaccess_indices key and trims it, giving the quoted text "hostAccess".
	 */
	public static String indexedLine()
	{
		String index = "";
		for ( hostaccess_indices constant : hostaccess_indices.values() ) {
			index += constant.key();
		}
		return index.trim();
	}
	public Iterable<HostEntry> getHostEntryCollection()
	{
		return HostEntry_collection;
	}
	
	public hostaccess parse(String output)
	{
		Json.parse(this, output);
		return this;
	}
	
	public void onMember(String key, String output)
	{
		if ( key.equals( HostEntry.indexedLine() ) )
			HostEntry_collection.add(new HostEntry().parse(output));
	}
	
	public void onKeyValue(String key, String value, String output)
	{
		OutputParser.addKeyValue(keysToValues, hostaccess_keys.class, key, value);
	}
	public void onArrayValue(String arrayKey, String value, String output)
	{
// Array members and/or non-array data items are just ignored by Json parser
	}

	
	public LongValue getaccessMask()
	{
		// Null when no accessMask was recorded; that null is handed to LongValue along with the
		// descriptor's possible values.
		String accessMask = keysToValues.get(hostaccess_keys.accessMask);
		return new LongValue(accessMask, hostaccess_keys.accessMask.possibleValues());
	}
	
	/**
	 * Built from keysToValues alone, so hashCode and equals ignore HostEntry_collection.
	 */
	public String toString()
	{
		String result = "";
		return result + keysToValues.toString();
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
