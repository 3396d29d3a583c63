/*
 * Collects the scalar pairs from JSON text into an enum-keyed map. parse hands the text and this
 * observer to Json.parse, onKeyValue stores each pair through OutputParser, and getid reads the
 * "id" entry back. Member and array callbacks do nothing, and equals and hashCode both compare the
 * map's string form.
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
public class StorageResource
	implements Serializable, JsonParseObserver
{
	/**
	 * A fixed serialVersionUID keeps the serialized form readable across builds, and changing it
	 * breaks deserialization of stored instances.
	 */
	static final long serialVersionUID = 1040274672394297L;


	private Map <StorageResource_keys, String> keysToValues = new HashMap <StorageResource_keys, String> ();

	/**
	 * With the one StorageResource_indices constant, this returns "storageResource" in quotes, the
	 * string a parent matches member keys against.
	 */
	public static String indexedLine ()
	{
		String index = "";
		for (StorageResource_indices k : StorageResource_indices.values ())
			index += k.key ();
		return index.trim ();
	}

	public StorageResource parse (String output)
	{
		Json.parse (this, output);
		return this;
	}

	public void onMember (String key, String output)
	{
	}

	public void onKeyValue (String key, String value, String output)
	{
		OutputParser.addKeyValue (keysToValues, StorageResource_keys.class, key, value);
	}

	public void onArrayValue (String arrayKey, String value, String output)
	{
	}

	public StringValue getid ()
	{
		// Yields null inside the wrapper when the parsed text had no "id" pair.
		String v = keysToValues.get (StorageResource_keys.id);
		return new StringValue (v, StorageResource_keys.id.possibleValues ());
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
