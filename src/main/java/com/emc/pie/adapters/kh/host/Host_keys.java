/*
 * Lists the five scalar JSON keys a Host records, each with its quoted name and a type descriptor
 * stored in a KeyEnumBase. Every accessor forwards to that base, and Host passes possibleValues
 * into its value wrappers.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * KeyEnum for JSON processor
 */
public enum Host_keys
	implements KeyEnum
{
	lastPollTime (
		"\"lastPollTime\"",
		"@String,String"),
	/**
	 * This is the only constant with a Long descriptor, and Host.gettype wraps its value in a
	 * LongValue instead of a StringValue.
	 */
	type (
		"\"type\"",
		"@Long,Long"),
	osType (
		"\"osType\"",
		"@String,String"),
	name (
		"\"name\"",
		"@String,String"),
	id (
		"\"id\"",
		"@String,String"),

;	private KeyEnumBase keyEnumBase;
	private Host_keys (String key, String values)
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
