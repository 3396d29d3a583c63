/*
 * Reads one initiator entry from JSON text into a map keyed by fchostinitiators_keys. parse runs
 * Json.parse with this object as the observer, onKeyValue stores each recognized pair, and getid
 * returns the "id" value wrapped. Member and array callbacks are ignored, and equality and hashing
 * follow the map's string form.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Domain class
 */
public class fchostinitiators
	implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275445121647L;


	private Map <fchostinitiators_keys, String> keysToValues = new HashMap <fchostinitiators_keys, String> ();

	/**
	 * Returns "fcHostInitiators" in quotes, the key Host.onMember compares against to add a new
	 * instance to its list.
	 */
	public static String indexedLine ()
	{
		String index = "";
		for (fchostinitiators_indices k : fchostinitiators_indices.values ())
			index += k.key ();
		return index.trim ();
	}

	public fchostinitiators parse (String output)
	{
		Json.parse (this, output);
		return this;
	}

	public void onMember (String key, String output)
	{
	}

	public void onKeyValue (String key, String value, String output)
	{
		OutputParser.addKeyValue (keysToValues, fchostinitiators_keys.class, key, value);
	}

	public void onArrayValue (String arrayKey, String value, String output)
	{
	}

	/**
	 * The value is null when no "id" pair was parsed, and the wrapper still receives the
	 * descriptor's possible values.
	 */
	public StringValue getid ()
	{
		String v = keysToValues.get (fchostinitiators_keys.id);
		return new StringValue (v, fchostinitiators_keys.id.possibleValues ());
	}

	public String toString ()
	{
		String result = "";
		return result + keysToValues.toString ();
	}

	public int hashCode ()
	{
		return toString ().hashCode ();
	}

	public boolean equals (Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass () != obj.getClass ())
			return false;
		return toString ().equals (obj.toString ());
	}


}
