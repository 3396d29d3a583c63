/*
 * Parses a health block from JSON text with this object as the parse observer. Scalar pairs go
 * into keysToValues and are read back as a LongValue by getvalue. Array elements are sorted by
 * array name into two string lists, and nested members are ignored. Host keeps one instance and
 * calls parse on it, so repeated parses accumulate into the same lists.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Domain class
 */
public class health
	implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275436098299L;


	private Map <health_keys, String> keysToValues = new HashMap <health_keys, String> ();
	private List <String> descriptions_collection = new ArrayList <String> ();
	private List <String> descriptionids_collection = new ArrayList <String> ();

	/**
	 * Returns "health" with its quotes, the member key Host matches before filling its single
	 * health object.
	 */
	public static String indexedLine ()
	{
		String index = "";
		for (health_indices k : health_indices.values ())
			index += k.key ();
		return index.trim ();
	}

	public health parse (String output)
	{
		Json.parse (this, output);
		return this;
	}

	public void onMember (String key, String output)
	{
	}

	public void onKeyValue (String key, String value, String output)
	{
		OutputParser.addKeyValue (keysToValues, health_keys.class, key, value);
	}

	/**
	 * Both checks run independently: an element goes to the list whose type's indexedLine equals
	 * arrayKey, and elements of any other array are dropped.
	 */
	public void onArrayValue (String arrayKey, String value, String output)
	{
		if (arrayKey.equals (descriptions.indexedLine ()))
			descriptions_collection.add (String.valueOf (value));
		if (arrayKey.equals (descriptionids.indexedLine ()))
			descriptionids_collection.add (String.valueOf (value));
	}

	public LongValue getvalue ()
	{
		// The stored text is null when no "value" pair was seen, and LongValue receives it
		// unconverted.
		String v = keysToValues.get (health_keys.value);
		return new LongValue (v, health_keys.value.possibleValues ());
	}

	public Iterable <String> getdescriptionsCollection ()
	{
		return descriptions_collection;
	}

	public Iterable <String> getdescriptionidsCollection ()
	{
		return descriptionids_collection;
	}

	/**
	 * Only the scalar map is included, so two health objects with the same value but different
	 * description lists compare equal.
	 */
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
