/*
 * Collects key/value pairs from a JSON fragment into a map keyed by ParentDae_keys. parse
 * registers this object as the observer for Json.parse, and each reported pair goes through
 * OutputParser.addKeyValue into keysToValues. The member and array callbacks do nothing. getid
 * reads the stored id, and equality and hashing both work on the map's string form.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParentDae implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275117111112L;
	private Map<ParentDae_keys, String> keysToValues = new HashMap<ParentDae_keys, String>();

	/**
	 * Joins the keys of all ParentDae_indices; with its single constant the result is
	 * "\"parentDae\"" with the quotes kept, and trim removes only outer whitespace.
	 */
	public static String indexedLine()
	{
		String index = "";
		ParentDae_indices[] indices = ParentDae_indices.values();
		for( ParentDae_indices k : indices ) {
			index = index + k.key();
		}
		return index.trim();
	}

	public ParentDae parse( String output )
	{
		// The map is not cleared first, so a second parse call adds to the values from the earlier
		// one.
		Json.parse( this, output );
		return this;
	}

	public void onMember( String key, String output )
	{
	}

	public void onKeyValue( String key, String value, String output )
	{
		OutputParser.addKeyValue( keysToValues, ParentDae_keys.class, key, value );
	}

	public void onArrayValue( String arrayKey, String value, String output )
	{
	}

	/**
	 * Always returns a StringValue; if no id was parsed, it wraps null together with the key's
	 * possible values.
	 */
	public StringValue getid()
	{
		String v = keysToValues.get( ParentDae_keys.id );
		return new StringValue( v, ParentDae_keys.id.possibleValues() );
	}

	public String toString()
	{
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	/**
	 * Derived from toString, so it stays consistent with equals, which also compares toString
	 * results.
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
