/*
 * Builds one remote system record from JSON text. Json.parse feeds this observer: scalar fields go
 * into a map keyed by RemoteSystem_keys, a member matching health.indexedLine() is parsed into the
 * nested health object, and items of the array matching operationalstatus.indexedLine() are kept
 * as Longs. The getters wrap the stored strings in StringValue, and equality depends on the scalar
 * map alone.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSystem  implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275511424805L;
	
	/**
	 * A key never reported stays absent, so its getter passes null to StringValue.
	 */
	private Map<RemoteSystem_keys, String> keysToValues;
	private health healthStatus;
	private List<Long> operationalstatus_collection;
	
	public RemoteSystem()
	{
		keysToValues = new HashMap<RemoteSystem_keys, String>();
		healthStatus = new health();
		operationalstatus_collection = new ArrayList<Long>();
	}
	
	/**
	 * Joins the key of every RemoteSystem_indices constant and trims the result. With one constant
	 * this is the quoted word content, which RemoteSystemEntries matches against.
	 */
	public static String indexedLine() 
	{
		String index = ""; 

		for (RemoteSystem_indices k : RemoteSystem_indices.values()) 
			index += k.key();
		return index.trim();
	}	
		
	public StringValue getusername() 
	{	
		String value = keysToValues.get(RemoteSystem_keys.username);		
		return new StringValue(value, RemoteSystem_keys.username.possibleValues());
	}
		
	public StringValue getserialNumber() 
	{	
		String value = keysToValues.get(RemoteSystem_keys.serialNumber);		
		return new StringValue(value, RemoteSystem_keys.serialNumber.possibleValues());
	}
		
	public health gethealth() 
	{		
		return healthStatus;
	}
		
	/**
	 * Returns this so construction and parsing fit one expression. Nothing is cleared, so a
	 * repeated call keeps appending to the list.
	 */
	public RemoteSystem parse(String output) 
	{
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) 
	{
		// The comparison is exact, so the key must include its double quotes. Every matching
		// member is parsed into the same healthStatus.
		if (key.equals(health.indexedLine())) 
		{			
			healthStatus.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) 
	{	
		OutputParser.addKeyValue(keysToValues, RemoteSystem_keys.class, key, value);
	}
	
	@Override
	public void onArrayValue(String arrayKey, String value, String output) 
	{
		// Long.valueOf throws NumberFormatException for a non-numeric item, out of this callback.
		if (arrayKey.equals(operationalstatus.indexedLine()))
			operationalstatus_collection.add(Long.valueOf(value));
	}
		
	public StringValue getmanagementAddress() 
	{	
		String value = keysToValues.get(RemoteSystem_keys.managementAddress);		
		return new StringValue(value, RemoteSystem_keys.managementAddress.possibleValues());
	}
		
	public StringValue getmodel() 
	{	
		String value = keysToValues.get(RemoteSystem_keys.model);		
		return new StringValue(value, RemoteSystem_keys.model.possibleValues());
	}
			
	/**
	 * The live list is returned, not a copy.
	 */
	public Iterable<Long> getoperationalstatusCollection() 
	{
		return operationalstatus_collection;
	}
		
	public StringValue getid() 
	{	
		String value = keysToValues.get(RemoteSystem_keys.id);		
		return new StringValue(value, RemoteSystem_keys.id.possibleValues());
	}
		
	public StringValue getname() 
	{	
		String value = keysToValues.get(RemoteSystem_keys.name);		
		return new StringValue(value, RemoteSystem_keys.name.possibleValues());
	}
	
	/**
	 * Health and operational status are left out, so equals and hashCode ignore them.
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
