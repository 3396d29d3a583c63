/*
 * Collects file-system records from one parsed document: each member whose key equals
 * FileSystem.indexedLine() is parsed into a new FileSystem and appended. Scalar pairs and array
 * items at this level are ignored.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileSystemEntries implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274648333683L;

    /**
     * One FileSystem per matching member, in arrival order; the list is never cleared.
     */
    private List<FileSystem> FileSystem_collection = new ArrayList<FileSystem>();

    /**
     * With the single constant entries this returns "entries" with its double quotes.
     */
    public static String indexedLine() {
        String index = "";
        for (FileSystemEntries_indices k : FileSystemEntries_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
    public Iterable<FileSystem> getFileSystemCollection() { return FileSystem_collection; }
    public FileSystemEntries parse(String output) {
        Json.parse(this, output);
        return this;
    }

    /**
     * Each matching member gets its own new FileSystem, so three "content" members yield three
     * records.
     */
    public void onMember(String key, String output) {
        // handle child objects
        if (key.equals(FileSystem.indexedLine())) FileSystem_collection.add(new FileSystem().parse(output));
    }
    public void onKeyValue(String key, String value, String output) {
    }
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    /**
     * Always returns the empty string, so hashCode is always 0 and equals holds for any two
     * instances of this exact class, whatever they collected.
     */
    public String toString() {

        String result = "";

        return result;
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        return toString().equals(obj.toString());
    }
}
