/*
 * Collects remote system records from JSON. Json.parse calls onMember, and each member whose key
 * equals RemoteSystem.indexedLine() (the quoted word content) is parsed into a new RemoteSystem
 * and appended. Scalar and array callbacks are ignored here.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteSystemEntries  implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275510352192L;
	
	
	private List<RemoteSystem> RemoteSystem_collection;
	
	public RemoteSystemEntries()
	{
		
		RemoteSystem_collection = new ArrayList<RemoteSystem>();
	}
	
	/**
	 * Yields the quoted word entries from its single constant.
	 */
	public static String indexedLine() 
	{
		String index = ""; 

		for (RemoteSystemEntries_indices k : RemoteSystemEntries_indices.values()) 
			index += k.key();
		return index.trim();
	}	
		
			
	public Iterable<RemoteSystem> getRemoteSystemCollection() 
	{
		return RemoteSystem_collection;
	}
	
	public RemoteSystemEntries parse(String output) 
	{
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) 
	{
		
		if (key.equals(RemoteSystem.indexedLine())) 
		{			
			// A fresh RemoteSystem per member keeps records from sharing state, and the list
			// follows callback order.
			RemoteSystem_collection.add(new RemoteSystem().parse(output));		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) 
	{	
		
	}
	
	@Override
	public void onArrayValue(String arrayKey, String value, String output) 
	{
		
	}
		
	/**
	 * Always empty, so any two instances are equal and share one hash code whatever their lists
	 * hold.
	 */
	@Override
	public String toString() 
	{
		String result = "";
		
		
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
