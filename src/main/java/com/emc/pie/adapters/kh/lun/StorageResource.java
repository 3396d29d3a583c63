/*
 * Records the scalar fields of a storage resource JSON object: parse hands this observer to
 * Json.parse, and each onKeyValue callback is passed to OutputParser.addKeyValue, which checks the
 * key against StorageResource_keys before storing it in keysToValues. Nested members and array
 * values are ignored. getid wraps the stored id, while toString, hashCode and equals all derive
 * from the map's text.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StorageResource implements Serializable,JsonParseObserver
{
    static final long serialVersionUID=1040275180147917L;

	private Map<StorageResource_keys, String> keysToValues = new HashMap<StorageResource_keys, String>();
	/**
	 * Yields "storageResource" with its quotes, the single StorageResource_indices key after
	 * trimming.
	 */
	public static String indexedLine()
	{
		String index = "";
		for ( StorageResource_indices constant : StorageResource_indices.values() ) {
			index += constant.key();
		}
		return index.trim();
	}
	
	public StorageResource parse(String output)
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
		OutputParser.addKeyValue(keysToValues, StorageResource_keys.class, key, value);
	}
	public void onArrayValue(String arrayKey, String value, String output)
	{
// Array members and/or non-array data items are just ignored by Json parser
	}

	
	public StringValue getid()
	{
		// Null when no id arrived during parsing; that null goes into StringValue as it is.
		String id = keysToValues.get(StorageResource_keys.id);
		return new StringValue(id, StorageResource_keys.id.possibleValues());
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
