/*
 * Collects key/value pairs from a JSON fragment into a map keyed by ParentDpe_keys. parse passes
 * this object to Json.parse as the observer, and only onKeyValue stores anything, through
 * OutputParser.addKeyValue. Member and array events are ignored. getid wraps the stored id, and
 * equality and hashing use the map's string form.
 */
package com.emc.pie.adapters.kh.disk;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParentDpe implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275063389607L;
	private Map<ParentDpe_keys, String> keysToValues = new HashMap<ParentDpe_keys, String>();

	/**
	 * Joins the keys of every ParentDpe_indices constant; with one constant it yields
	 * "\"parentDpe\"", quotes included.
	 */
	public static String indexedLine()
	{
		String index = "";
		ParentDpe_indices[] indices = ParentDpe_indices.values();
		for( ParentDpe_indices k : indices ) {
			index = index + k.key();
		}
		return index.trim();
	}

	public ParentDpe parse( String output )
	{
		// The same map stays in use across calls, so parsing twice merges both outputs instead of
		// replacing the first.
		Json.parse( this, output );
		return this;
	}

	public void onMember( String key, String output )
	{
	}

	public void onKeyValue( String key, String value, String output )
	{
		OutputParser.addKeyValue( keysToValues, ParentDpe_keys.class, key, value );
	}

	public void onArrayValue( String arrayKey, String value, String output )
	{
	}

	/**
	 * If id never arrived, v is null and is still wrapped in a StringValue rather than causing a
	 * failure here.
	 */
	public StringValue getid()
	{
		String v = keysToValues.get( ParentDpe_keys.id );
		return new StringValue( v, ParentDpe_keys.id.possibleValues() );
	}

	public String toString()
	{
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	/**
	 * Two instances are equal when their maps print the same, which keeps this consistent with
	 * hashCode.
	 */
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
