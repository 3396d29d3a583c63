/*
 * Parses the health member of a remote system. Json.parse drives the callbacks: scalar values are
 * stored by health_keys, and each array item is appended to one of four string lists. The list is
 * chosen by comparing the array key with the indexedLine() of descriptions, descriptionids,
 * resolutionids and resolutions. Nested members are ignored. RemoteSystem keeps one instance and
 * calls parse on it for every health member it meets.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class health  implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275512906306L;
	
	private Map<health_keys, String> keysToValues;
	private List<String> descriptions_collection;
	private List<String> descriptionids_collection;
	private List<String> resolutionids_collection;
	private List<String> resolutions_collection;
	
	public health()
	{
		keysToValues = new HashMap<health_keys, String>();
		descriptions_collection = new ArrayList<String>();
		descriptionids_collection = new ArrayList<String>();
		resolutionids_collection = new ArrayList<String>();
		resolutions_collection = new ArrayList<String>();
	}
	
	/**
	 * Yields the quoted word health, the key RemoteSystem.onMember looks for.
	 */
	public static String indexedLine() 
	{
		String index = ""; 

		for (health_indices k : health_indices.values()) 
			index += k.key();
		return index.trim();
	}	
		
			
	/**
	 * Nothing is reset first, so each further call appends more items to the four lists.
	 */
	public health parse(String output) 
	{
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) 
	{
		
	}

	@Override
	public void onKeyValue(String key, String value, String output) 
	{	
		OutputParser.addKeyValue(keysToValues, health_keys.class, key, value);
	}
	
	/**
	 * These are independent checks, not an else chain. A key equal to several indexedLine() values
	 * lands in each of those lists, and a key matching none is dropped.
	 */
	@Override
	public void onArrayValue(String arrayKey, String value, String output) 
	{
		
		if (arrayKey.equals(descriptions.indexedLine()))	
			descriptions_collection.add(String.valueOf(value));
					
		if (arrayKey.equals(descriptionids.indexedLine()))	
			descriptionids_collection.add(String.valueOf(value));
					
		if (arrayKey.equals(resolutionids.indexedLine()))	
			resolutionids_collection.add(String.valueOf(value));
					
		if (arrayKey.equals(resolutions.indexedLine()))	
			resolutions_collection.add(String.valueOf(value));
				
	}
		
			
	/**
	 * This getter and the next three return the live lists, so later parse calls show up in them.
	 */
	public Iterable<String> getdescriptionsCollection() 
	{
		return descriptions_collection;
	}
			
	public Iterable<String> getdescriptionidsCollection() 
	{
		return descriptionids_collection;
	}
			
	public Iterable<String> getresolutionidsCollection() 
	{
		return resolutionids_collection;
	}
			
	public Iterable<String> getresolutionsCollection() 
	{
		return resolutions_collection;
	}
		
	/**
	 * Passes null to LongValue when no value key was reported.
	 */
	public LongValue getvalue() 
	{	
		String value = keysToValues.get(health_keys.value);		
		return new LongValue(value, health_keys.value.possibleValues());
	}
	
	/**
	 * Only the scalar map is rendered, so equality and hashing ignore all four lists.
	 */
	@Override
	public String toString() 
	{
		String result = "";
		
		result += keysToValues.toString();
		
		return result;
	}

	@Override
	public int hashCode() 
	{
		return toString().hashCode();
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
		
		return toString().equals(obj.toString());
	}
}
