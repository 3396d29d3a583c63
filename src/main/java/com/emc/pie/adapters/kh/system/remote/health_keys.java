/*
 * Names the single scalar field of health, the quoted key value with a descriptor naming Long.
 * Accessors delegate to KeyEnumBase, and health.getvalue hands possibleValues() to LongValue.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum health_keys implements KeyEnum
{	
	value          ("\"value\"", "@Long,Long");
	
	private KeyEnumBase keyEnumBase;

	private health_keys(String key, String values)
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
