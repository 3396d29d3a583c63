/*
 * Builds a host record from JSON text by serving as its own parse observer, routing each callback
 * Json.parse makes. Scalar pairs go into the keysToValues map, nested members are matched against
 * each child type's indexedLine and parsed into a child object, and array values named by
 * operationalstatus are read as numbers. Typed getters wrap the stored text in StringValue or
 * LongValue, while the collection getters expose the children.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Domain class
 */
public class Host
	implements Serializable, JsonParseObserver
{
	static final long serialVersionUID = 1040275433201991L;


	private Map <Host_keys, String> keysToValues = new HashMap <Host_keys, String> ();
	private List <vms> vms_collection = new ArrayList <vms> ();
	/**
	 * The single nested objects are created eagerly and filled in place by onMember, so gethealth
	 * and gethostcontainer return an object even when the member is absent.
	 */
	private health health_2 = new health ();
	/**
	 * Unlike the other lists, this one holds numbers taken from array elements rather than parsed
	 * child objects.
	 */
	private List <Long> operationalstatus_collection = new ArrayList <Long> ();
	private List <storageresources> storageresources_collection = new ArrayList <storageresources> ();
	private List <hostluns> hostluns_collection = new ArrayList <hostluns> ();
	private hostcontainer hostcontainer_2 = new hostcontainer ();
	private List <fchostinitiators> fchostinitiators_collection = new ArrayList <fchostinitiators> ();
	private List <iscsihostinitiators> iscsihostinitiators_collection = new ArrayList <iscsihostinitiators> ();
	private List <hostipports> hostipports_collection = new ArrayList <hostipports> ();

	/**
	 * Yields "content" with its quotes, the member key that HostEntries matches to create each
	 * Host.
	 */
	public static String indexedLine ()
	{
		String index = "";
		for (Host_indices k : Host_indices.values ())
			index += k.key ();
		return index.trim ();
	}

	public StringValue getlastPollTime ()
	{
		String v = keysToValues.get (Host_keys.lastPollTime);
		return new StringValue (v, Host_keys.lastPollTime.possibleValues ());
	}

	public LongValue gettype ()
	{
		String v = keysToValues.get (Host_keys.type);
		return new LongValue (v, Host_keys.type.possibleValues ());
	}

	/**
	 * Returns the internal list itself rather than a copy, so it reflects every later parse on
	 * this instance.
	 */
	public Iterable <vms> getvmsCollection ()
	{
		return vms_collection;
	}

	public Host parse (String output)
	{
		Json.parse (this, output);
		return this;
	}

	/**
	 * Every check runs on its own, with no else. List-valued children get a fresh parsed instance
	 * for each occurrence, while health and hostcontainer reuse their single field, so a repeated
	 * member feeds the same object again.
	 */
	public void onMember (String key, String output)
	{
		if (key.equals (vms.indexedLine ()))
			vms_collection.add (new vms ().parse (output));
		if (key.equals (health.indexedLine ()))
			health_2.parse (output);
		if (key.equals (storageresources.indexedLine ()))
			storageresources_collection.add (new storageresources ().parse (output));
		if (key.equals (hostluns.indexedLine ()))
			hostluns_collection.add (new hostluns ().parse (output));
		if (key.equals (hostcontainer.indexedLine ()))
			hostcontainer_2.parse (output);
		if (key.equals (fchostinitiators.indexedLine ()))
			fchostinitiators_collection.add (new fchostinitiators ().parse (output));
		if (key.equals (iscsihostinitiators.indexedLine ()))
			iscsihostinitiators_collection.add (new iscsihostinitiators ().parse (output));
		if (key.equals (hostipports.indexedLine ()))
			hostipports_collection.add (new hostipports ().parse (output));
	}

	public void onKeyValue (String key, String value, String output)
	{
		OutputParser.addKeyValue (keysToValues, Host_keys.class, key, value);
	}

	/**
	 * Long.valueOf throws NumberFormatException for a non-numeric element: "7" adds 7L, but "abc"
	 * ends the callback with that exception.
	 */
	public void onArrayValue (String arrayKey, String value, String output)
	{
		if (arrayKey.equals (operationalstatus.indexedLine ()))
			operationalstatus_collection.add (Long.valueOf (value));
	}

	public health gethealth ()
	{
		return health_2;
	}

	public Iterable <Long> getoperationalstatusCollection ()
	{
		return operationalstatus_collection;
	}

	public Iterable <storageresources> getstorageresourcesCollection ()
	{
		return storageresources_collection;
	}

	public Iterable <hostluns> gethostlunsCollection ()
	{
		return hostluns_collection;
	}

	public StringValue getosType ()
	{
		String v = keysToValues.get (Host_keys.osType);
		return new StringValue (v, Host_keys.osType.possibleValues ());
	}

	public hostcontainer gethostcontainer ()
	{
		return hostcontainer_2;
	}

	public Iterable <fchostinitiators> getfchostinitiatorsCollection ()
	{
		return fchostinitiators_collection;
	}

	public Iterable <iscsihostinitiators> getiscsihostinitiatorsCollection ()
	{
		return iscsihostinitiators_collection;
	}

	public Iterable <hostipports> gethostipportsCollection ()
	{
		return hostipports_collection;
	}

	public StringValue getname ()
	{
		String v = keysToValues.get (Host_keys.name);
		return new StringValue (v, Host_keys.name.possibleValues ());
	}

	public StringValue getid ()
	{
		String v = keysToValues.get (Host_keys.id);
		return new StringValue (v, Host_keys.id.possibleValues ());
	}

	/**
	 * Only the scalar map is included, so two hosts whose scalar values match but whose
	 * collections or nested objects differ are still equal and share a hash code.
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
