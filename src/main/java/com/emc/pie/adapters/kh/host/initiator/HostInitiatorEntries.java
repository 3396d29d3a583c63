/*
 * Collects HostInitiator records from a JSON document. parse registers this object with
 * Json.parse. Each member whose key equals HostInitiator.indexedLine(), the quoted name content,
 * is parsed into a new HostInitiator and appended to the list. Plain key/value pairs and array
 * elements are ignored.
 */
package com.emc.pie.adapters.kh.host.initiator;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HostInitiatorEntries implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275477835131L;

	private List<HostInitiator> HostInitiator_collection = new ArrayList<HostInitiator>();

	/**
	 * Joins the quoted keys of HostInitiatorEntries_indices and trims the result. Its single
	 * constant gives "entries" with the quotes.
	 */
	public static String indexedLine() {
		String index = "";
		for (HostInitiatorEntries_indices k : HostInitiatorEntries_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	/**
	 * Returns the live list; initiators added by later parse calls appear through it.
	 */
	public Iterable<HostInitiator> getHostInitiatorCollection(){
		return HostInitiator_collection;
	}

	public HostInitiatorEntries parse(final String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(final String key, final String output) {
		// Matches the content member name, not entries. Each match adds a separate initiator, so
		// document order is kept.
		if (key.equals(HostInitiator.indexedLine())) {
			HostInitiator_collection.add(new HostInitiator().parse(output));
		}
	}

	@Override
	public void onKeyValue(final String key, final String value, final String output) {
	}

	@Override
	public void onArrayValue(final String arrayKey, final String value, final String output) {
	}

	@Override
	public String toString() {
		String result = "";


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
		return toString().equals(obj.toString());
	}

}
