/*
 * Pairs the quoted "id" key with a type descriptor inside a KeyEnumBase, and each of the four
 * accessors simply forwards to it.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * KeyEnum for JSON processor
 */
public enum StorageResource_keys
	implements KeyEnum
{
	id (
		"\"id\"",
		"@String,String"),

/**
 * The trailing comma after the last constant is legal, and this semicolon closes the list so
 * fields can follow.
 */
;	private KeyEnumBase keyEnumBase;
	private StorageResource_keys (String key, String values)
	{
		this.keyEnumBase = new KeyEnumBase (key, values);
	}

	public String key ()
	{
		return keyEnumBase.key ();
	}
	public String [] possibleValues ()
	{
		return keyEnumBase.possibleValues ();
	}
	public OutputLineMatcher matcher ()
	{
		return keyEnumBase.matcher ();
	}
	public boolean isMultiValue ()
	{
		return this.keyEnumBase.isMultiValue ();
	}


}
