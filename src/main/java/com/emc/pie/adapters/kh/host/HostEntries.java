/*
 * Parses a JSON list of hosts. Each member whose key matches Host.indexedLine becomes a new Host,
 * parsed from that member's text and appended in the order the members are reported. Scalar and
 * array callbacks are ignored, so the only state is the host list.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Domain class
 */
public class HostEntries
	implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275432105193L;


	/**
	 * The list grows across calls, so parsing twice on one instance appends to the hosts already
	 * collected.
	 */
	private List <Host> Host_collection = new ArrayList <Host> ();

	public static String indexedLine ()
	{
		String index = "";
		for (HostEntries_indices k : HostEntries_indices.values ())
			index += k.key ();
		return index.trim ();
	}

	public Iterable <Host> getHostCollection ()
	{
		return Host_collection;
	}

	public HostEntries parse (String output)
	{
		Json.parse (this, output);
		return this;
	}

	/**
	 * A member whose key is not the quoted "content" name is dropped without error.
	 */
	public void onMember (String key, String output)
	{
		if (key.equals (Host.indexedLine ()))
			Host_collection.add (new Host ().parse (output));
	}

	public void onKeyValue (String key, String value, String output)
	{
	}

	public void onArrayValue (String arrayKey, String value, String output)
	{
	}

	/**
	 * This string is always empty, so every HostEntries equals every other one and they all share
	 * a single hash code.
	 */
	public String toString ()
	{
		String result = "";
		return result;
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
