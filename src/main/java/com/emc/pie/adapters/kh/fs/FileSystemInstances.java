/*
 * Parses a FileSystem collection response into FileSystemEntries, one for each member that
 * onMember matches while Json.parse reports members to this object.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of a FileSystem collection response: one FileSystemEntries for each object of "entries".
 */
public class FileSystemInstances implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 8397381398802227L;

	private List<FileSystemEntries> FileSystemEntries_collection = new ArrayList<FileSystemEntries>();

	public Iterable<FileSystemEntries> getFileSystemEntriesCollection() {
		return this.FileSystemEntries_collection;
	}

	public FileSystemInstances parse(String output) {
		// Json.parse receives this object as its observer and fills the list through onMember
		// during the call; then this is returned so calls can be chained.
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// Keys other than FileSystemEntries.indexedLine() add nothing.
		if (key.equals(FileSystemEntries.indexedLine())) {
			FileSystemEntries_collection.add(new FileSystemEntries().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
}
