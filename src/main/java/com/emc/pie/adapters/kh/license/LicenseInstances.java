/*
 * Builds LicenseEntries from a License collection response, calling Json.parse with this object as
 * the observer so onMember can keep the members that match.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a License collection response: one LicenseEntries for each object of "entries".
 */
public class LicenseInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 4766559332067162L;

	private List<LicenseEntries> LicenseEntries_collection = new ArrayList<LicenseEntries>();

	/**
	 * Gives out the live list rather than a copy.
	 */
	public Iterable<LicenseEntries> getLicenseEntriesCollection() {
		return this.LicenseEntries_collection;
	}

	public LicenseInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Each matching member adds one LicenseEntries parsed from that member's text, and any
		// other key is skipped.
		if (key.equals(LicenseEntries.indexedLine())) {
			LicenseEntries_collection.add(new LicenseEntries().parse(output));
		}
	}

	/**
	 * Scalar key-value pairs at this level are ignored.
	 */
	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
