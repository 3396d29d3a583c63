/*
 * Lists the scalar fields a RemoteSystem stores, each as a quoted JSON key with a descriptor
 * naming String. Every accessor delegates to a KeyEnumBase built from that pair.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum RemoteSystem_keys implements KeyEnum
{	
	username          ("\"username\"", "@String,String"),
	serialNumber          ("\"serialNumber\"", "@String,String"),
	managementAddress          ("\"managementAddress\"", "@String,String"),
	model          ("\"model\"", "@String,String"),
	id          ("\"id\"", "@String,String"),
	name          ("\"name\"", "@String,String");
	
	/**
	 * Built once per constant when the enum loads. Its possibleValues() is what RemoteSystem's
	 * getters pass to StringValue.
	 */
	private KeyEnumBase keyEnumBase;

	private RemoteSystem_keys(String key, String values)
	{
		keyEnumBase = new KeyEnumBase(key, values);
	}
		
	public String key()
	{
		return keyEnumBase.key();
	}
	
	public String[] possibleValues()
	{
		return keyEnumBase.possibleValues();
	}

	@Override
	public OutputLineMatcher matcher() 
	{
		return keyEnumBase.matcher();
		
	}

	public boolean isMultiValue() 
	{
		
		return keyEnumBase.isMultiValue();
	}
	
}
