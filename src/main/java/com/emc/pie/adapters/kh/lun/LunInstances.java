/*
 * Turns a Lun collection response into LunEntries, which onMember fills in while Json.parse
 * reports members to this object.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a Lun collection response: one LunEntries for each object of "entries".
 */
public class LunInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 5963389150918617L;

	/**
	 * Keeps entries in the order of the callbacks and is only ever added to.
	 */
	private List<LunEntries> LunEntries_collection = new ArrayList<LunEntries>();

	public Iterable<LunEntries> getLunEntriesCollection() {
		return this.LunEntries_collection;
	}

	/**
	 * Returns this so parsing can follow construction directly, and a second call appends to the
	 * same list.
	 */
	public LunInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(LunEntries.indexedLine())) {
			LunEntries_collection.add(new LunEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
