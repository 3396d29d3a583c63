/*
 * Records the scalar fields of a pool JSON object: parse passes this observer to Json.parse, and
 * each onKeyValue callback goes to OutputParser.addKeyValue, which checks it against Pool_keys
 * before anything lands in keysToValues. Nested members and array values are ignored. getid wraps
 * the stored id, and toString, hashCode and equals all derive from the map's text.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Pool implements Serializable,JsonParseObserver
{
    static final long serialVersionUID=1040275178457464L;

	private Map<Pool_keys, String> keysToValues = new HashMap<Pool_keys, String>();
	/**
	 * Yields "pool" with its quotes, the one Pool_indices key after trimming.
	 */
	public static String indexedLine()
	{
		String index = "";
		for ( Pool_indices constant : Pool_indices.values() ) {
			index += constant.key();
		}
		return index.trim();
	}
	
	public Pool parse(String output)
	{
		Json.parse(this, output);
		return this;
	}
	
	public void onMember(String key, String output)
	{
// Object members and/or non-array data items are just ignored by Json parser
	}
	public void onKeyValue(String key, String value, String output)
	{
		OutputParser.addKeyValue(keysToValues, Pool_keys.class, key, value);
	}
	public void onArrayValue(String arrayKey, String value, String output)
	{
// Array members and/or non-array data items are just ignored by Json parser
	}

	
	public StringValue getid()
	{
		// Null when no id was recorded; that null is passed to StringValue as it is.
		String id = keysToValues.get(Pool_keys.id);
		return new StringValue(id, Pool_keys.id.possibleValues());
	}
	
	public String toString()
	{
		String result = "";
		return result + keysToValues.toString();
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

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
