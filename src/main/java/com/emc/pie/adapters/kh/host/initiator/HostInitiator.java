/*
 * Builds one host initiator record from a JSON fragment. parse passes this object to Json.parse as
 * its JsonParseObserver. Scalar fields come in through onKeyValue and are kept in keysToValues.
 * Nested health, parentHost and paths members come in through onMember and are parsed by their own
 * classes. operationalStatus array elements come in through onArrayValue and are stored as Longs.
 * The typed getters then read the stored text back and wrap it with that key's possibleValues.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostInitiator implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275478868524L;

	/**
	 * Holds the raw text for each recognised key. A key that never appeared during parsing stays
	 * absent, so its getter passes null to the value wrapper.
	 */
	private Map<HostInitiator_keys, String> keysToValues = new HashMap<HostInitiator_keys, String>();
	/**
	 * This is the only health object. Every health member met while parsing is parsed into this
	 * same instance, so repeated members merge into it.
	 */
	private health health_2 = new health();
	private List<Long> operationalstatus_collection = new ArrayList<Long>();
	private parenthost parenthost_2 = new parenthost();
	private List<paths> paths_collection = new ArrayList<paths>();

	/**
	 * Joins the quoted keys of HostInitiator_indices and trims the result. Its single constant,
	 * content, gives "content" with the quotes, which is the member name HostInitiatorEntries
	 * compares against.
	 */
	public static String indexedLine() {
		String index = "";
		for (HostInitiator_indices k : HostInitiator_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public StringValue getinitiatorId() {
		String v = keysToValues.get(HostInitiator_keys.initiatorId);
		return new StringValue(v, HostInitiator_keys.initiatorId.possibleValues());
	}
	public LongValue gettype() {
		String v = keysToValues.get(HostInitiator_keys.type);
		return new LongValue(v, HostInitiator_keys.type.possibleValues());
	}
	public LongValue getiscsiType() {
		String v = keysToValues.get(HostInitiator_keys.iscsiType);
		return new LongValue(v, HostInitiator_keys.iscsiType.possibleValues());
	}
	public BooleanValue getisBound() {
		String v = keysToValues.get(HostInitiator_keys.isBound);
		return new BooleanValue(v, HostInitiator_keys.isBound.possibleValues());
	}

	public health gethealth() {
		return health_2;
	}

	public HostInitiator parse(final String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(final String key, final String output) {
		// These are three separate ifs, not an else chain. Because the member names health,
		// parentHost and paths all differ, a key enters at most one branch.
		if (key.equals(health.indexedLine())) {
			health_2.parse(output);
		}
		if (key.equals(parenthost.indexedLine())) {
			parenthost_2.parse(output);
		}
		if (key.equals(paths.indexedLine())) {
			// Each paths member gets a new paths object, so several members build up in document
			// order.
			paths_collection.add(new paths().parse(output));
		}
	}

	@Override
	public void onKeyValue(final String key, final String value, final String output) {
		// This is the only place keysToValues is written. Passing HostInitiator_keys.class lets
		// the raw key be matched against that enum's constants.
		OutputParser.addKeyValue(keysToValues, HostInitiator_keys.class, key, value);
	}

	@Override
	public void onArrayValue(final String arrayKey, final String value, final String output) {
		if (arrayKey.equals(operationalstatus.indexedLine())) {
			// Long.valueOf throws NumberFormatException when an element is not a decimal number.
			operationalstatus_collection.add(Long.valueOf(value));
		}
	}

	/**
	 * Returns the internal list itself, so elements added by a later parse call show up through
	 * it.
	 */
	public Iterable<Long> getoperationalstatusCollection(){
		return operationalstatus_collection;
	}
	public StringValue getnodeWWN() {
		String v = keysToValues.get(HostInitiator_keys.nodeWWN);
		return new StringValue(v, HostInitiator_keys.nodeWWN.possibleValues());
	}
	public StringValue getportWWN() {
		String v = keysToValues.get(HostInitiator_keys.portWWN);
		return new StringValue(v, HostInitiator_keys.portWWN.possibleValues());
	}
	public BooleanValue getisChapSecretEnabled() {
		String v = keysToValues.get(HostInitiator_keys.isChapSecretEnabled);
		return new BooleanValue(v, HostInitiator_keys.isChapSecretEnabled.possibleValues());
	}

	public parenthost getparenthost() {
		return parenthost_2;
	}
	public BooleanValue getisIgnored() {
		String v = keysToValues.get(HostInitiator_keys.isIgnored);
		return new BooleanValue(v, HostInitiator_keys.isIgnored.possibleValues());
	}

	/**
	 * Returns the live paths list; calling parse again appends to it rather than replacing it.
	 */
	public Iterable<paths> getpathsCollection(){
		return paths_collection;
	}
	public StringValue getid() {
		String v = keysToValues.get(HostInitiator_keys.id);
		return new StringValue(v, HostInitiator_keys.id.possibleValues());
	}

	@Override
	public String toString() {
		String result = "";

		result += keysToValues.toString();
		return result;
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Two initiators are equal when their map renderings match, which means the same keys hold
		// the same text.
		return toString().equals(obj.toString());
	}

}
