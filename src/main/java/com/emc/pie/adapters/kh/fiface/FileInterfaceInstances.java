/*
 * Collects FileInterfaceEntries from a FileInterface collection response: Json.parse walks the
 * text and calls back into this object, and onMember keeps the members that match.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a FileInterface collection response: one FileInterfaceEntries for each object of "entries".
 */
public class FileInterfaceInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1434924069037136L;

	/**
	 * Grows with each matching member and is never reset, so using one instance for a second
	 * response mixes both results.
	 */
	private List<FileInterfaceEntries> FileInterfaceEntries_collection = new ArrayList<FileInterfaceEntries>();

	public Iterable<FileInterfaceEntries> getFileInterfaceEntriesCollection() {
		return this.FileInterfaceEntries_collection;
	}

	public FileInterfaceInstances parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		if (key.equals(FileInterfaceEntries.indexedLine())) {
			FileInterfaceEntries_collection.add(new FileInterfaceEntries().parse(output));
		}
	}

	/**
	 * Plain key-value pairs and array values are ignored at this level.
	 */
	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
