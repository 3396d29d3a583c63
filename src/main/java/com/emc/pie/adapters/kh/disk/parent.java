/*
 * Collects the resource and id members of a JSON fragment into a map keyed by parent_keys. parse
 * hands this object to Json.parse, whose key/value callbacks are stored through
 * OutputParser.addKeyValue, while member and array callbacks are dropped. The two getters wrap
 * stored values in StringValue. Equality and hashing compare the map's string form.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class parent implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275118362796L;
	private Map<parent_keys, String> keysToValues = new HashMap<parent_keys, String>();

	/**
	 * With the single parent_indices constant this returns "\"parent\"", quotes kept.
	 */
	public static String indexedLine()
	{
		String index = "";
		parent_indices[] indices = parent_indices.values();
		for( parent_indices k : indices ) {
			index = index + k.key();
		}
		return index.trim();
	}

	public parent parse( String output )
	{
		// keysToValues is not reset first, so values from an earlier parse remain.
		Json.parse( this, output );
		return this;
	}

	public void onMember( String key, String output )
	{
	}

	public void onKeyValue( String key, String value, String output )
	{
		OutputParser.addKeyValue( keysToValues, parent_keys.class, key, value );
	}

	public void onArrayValue( String arrayKey, String value, String output )
	{
	}

	/**
	 * Returns a StringValue wrapping null when no resource was parsed; getid below behaves the
	 * same way for id.
	 */
	public StringValue getresource()
	{
		String v = keysToValues.get( parent_keys.resource );
		return new StringValue( v, parent_keys.resource.possibleValues() );
	}

	public StringValue getid()
	{
		String v = keysToValues.get( parent_keys.id );
		return new StringValue( v, parent_keys.id.possibleValues() );
	}

	public String toString()
	{
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	/**
	 * Uses the map's string form, matching the comparison made in equals.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}

	public boolean equals( Object obj )
	{
		if( this == obj )
			return true;
		if( obj == null )
			return false;
		if( getClass() != obj.getClass() )
			return false;
		return toString().equals( obj.toString() );
	}
}
