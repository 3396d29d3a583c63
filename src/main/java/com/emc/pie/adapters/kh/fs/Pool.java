/*
 * Turns JSON text into a map of recognized scalar values by acting as its own parse observer.
 * parse passes the text and this object to Json.parse, which reports pairs through onKeyValue, and
 * getid reads the stored text back. Nested members and array values are ignored, and equality and
 * hashing both come from the map's string form.
 */
package com.emc.pie.adapters.kh.fs;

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
public class Pool
	implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040274667616692L;


	private Map <Pool_keys, String> keysToValues = new HashMap <Pool_keys, String> ();

	/**
	 * Joins the keys of all Pool_indices constants and trims the result, so the single constant
	 * yields "pool" with its quotes, the name that member keys are compared against.
	 */
	public static String indexedLine ()
	{
		String index = "";
		for (Pool_indices k : Pool_indices.values ())
			index += k.key ();
		return index.trim ();
	}

	public Pool parse (String output)
	{
		Json.parse (this, output);
		return this;
	}

	public void onMember (String key, String output)
	{
	}

	public void onKeyValue (String key, String value, String output)
	{
		OutputParser.addKeyValue (keysToValues, Pool_keys.class, key, value);
	}

	public void onArrayValue (String arrayKey, String value, String output)
	{
	}

	public StringValue getid ()
	{
		// v is null when no "id" pair was recorded, and it is wrapped together with the
		// descriptor-derived possible values.
		String v = keysToValues.get (Pool_keys.id);
		return new StringValue (v, Pool_keys.id.possibleValues ());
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
