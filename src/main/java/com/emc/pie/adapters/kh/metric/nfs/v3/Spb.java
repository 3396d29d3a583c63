/*
 * Holds the counters of the spb section of parsed JSON output as strings keyed by Spb_keys, and
 * serves each one as a DoubleValue. parse passes this object to Json.parse as its
 * JsonParseObserver. Key/value callbacks go to onKeyValue, which hands them to
 * OutputParser.addKeyValue with Spb_keys.class to fill keysToValues; nested members and array
 * values are ignored. Values calls parse when it meets a member whose key equals indexedLine().
 * Equality and hashing both work on the toString form of the map.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

// Hierarchy:
// - spb
public class Spb implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275400801085L;
	/**
	 * Filled only through onKeyValue and empty at first, so before parse every getter looks up
	 * null.
	 */
	private Map<Spb_keys, String> keysToValues = new HashMap<Spb_keys, String>();

	/**
	 * Concatenates the key of every Spb_indices constant and trims the result. With the single
	 * constant spb this gives the quoted string "spb", which Values compares member keys against.
	 */
	public static String indexedLine() {
		String index = "";
		for (Spb_indices k : Spb_indices.values()) {
			index = index + k.key();
		}
		return index.trim();
	}

	/**
	 * The map is not cleared first, so parsing a second output into the same object keeps what the
	 * first call stored. Returns this for chaining, as in new Spb().parse(text).getv3Read().
	 */
	public Spb parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// spb has no nested sections
	}

	/**
	 * Which keys are kept and how a repeated key is stored is decided by OutputParser.addKeyValue;
	 * only the map and the enum class to match against are supplied here.
	 */
	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(this.keysToValues, Spb_keys.class, key, value);
	}

	/**
	 * Array entries are dropped, so no counter in this section can come from a JSON array.
	 */
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}

	/**
	 * Every getter follows this pattern: fetch the raw string for its constant and wrap it with
	 * that constant's possible values. A key never seen passes null to the DoubleValue
	 * constructor.
	 */
	public DoubleValue getv3Null() {
		String v = keysToValues.get(Spb_keys.v3Null);
		return new DoubleValue(v, Spb_keys.v3Null.possibleValues());
	}

	public DoubleValue getv3GetAttr() {
		String v = keysToValues.get(Spb_keys.v3GetAttr);
		return new DoubleValue(v, Spb_keys.v3GetAttr.possibleValues());
	}

	public DoubleValue getv3SetAttr() {
		String v = keysToValues.get(Spb_keys.v3SetAttr);
		return new DoubleValue(v, Spb_keys.v3SetAttr.possibleValues());
	}

	public DoubleValue getv3Lookup() {
		String v = keysToValues.get(Spb_keys.v3Lookup);
		return new DoubleValue(v, Spb_keys.v3Lookup.possibleValues());
	}

	public DoubleValue getv3Access() {
		String v = keysToValues.get(Spb_keys.v3Access);
		return new DoubleValue(v, Spb_keys.v3Access.possibleValues());
	}

	public DoubleValue getv3ReadLink() {
		String v = keysToValues.get(Spb_keys.v3ReadLink);
		return new DoubleValue(v, Spb_keys.v3ReadLink.possibleValues());
	}

	public DoubleValue getv3Read() {
		String v = keysToValues.get(Spb_keys.v3Read);
		return new DoubleValue(v, Spb_keys.v3Read.possibleValues());
	}

	public DoubleValue getv3Write() {
		String v = keysToValues.get(Spb_keys.v3Write);
		return new DoubleValue(v, Spb_keys.v3Write.possibleValues());
	}

	public DoubleValue getv3Create() {
		String v = keysToValues.get(Spb_keys.v3Create);
		return new DoubleValue(v, Spb_keys.v3Create.possibleValues());
	}

	public DoubleValue getv3Mkdir() {
		String v = keysToValues.get(Spb_keys.v3Mkdir);
		return new DoubleValue(v, Spb_keys.v3Mkdir.possibleValues());
	}

	public DoubleValue getv3Symlink() {
		String v = keysToValues.get(Spb_keys.v3Symlink);
		return new DoubleValue(v, Spb_keys.v3Symlink.possibleValues());
	}

	public DoubleValue getv3Mknod() {
		String v = keysToValues.get(Spb_keys.v3Mknod);
		return new DoubleValue(v, Spb_keys.v3Mknod.possibleValues());
	}

	public DoubleValue getv3Remove() {
		String v = keysToValues.get(Spb_keys.v3Remove);
		return new DoubleValue(v, Spb_keys.v3Remove.possibleValues());
	}

	public DoubleValue getv3Rmdir() {
		String v = keysToValues.get(Spb_keys.v3Rmdir);
		return new DoubleValue(v, Spb_keys.v3Rmdir.possibleValues());
	}

	public DoubleValue getv3Rename() {
		String v = keysToValues.get(Spb_keys.v3Rename);
		return new DoubleValue(v, Spb_keys.v3Rename.possibleValues());
	}

	public DoubleValue getv3Link() {
		String v = keysToValues.get(Spb_keys.v3Link);
		return new DoubleValue(v, Spb_keys.v3Link.possibleValues());
	}

	public DoubleValue getv3ReadDir() {
		String v = keysToValues.get(Spb_keys.v3ReadDir);
		return new DoubleValue(v, Spb_keys.v3ReadDir.possibleValues());
	}

	public DoubleValue getv3ReadDirPlus() {
		String v = keysToValues.get(Spb_keys.v3ReadDirPlus);
		return new DoubleValue(v, Spb_keys.v3ReadDirPlus.possibleValues());
	}

	public DoubleValue getv3FsStat() {
		String v = keysToValues.get(Spb_keys.v3FsStat);
		return new DoubleValue(v, Spb_keys.v3FsStat.possibleValues());
	}

	public DoubleValue getv3FsInfo() {
		String v = keysToValues.get(Spb_keys.v3FsInfo);
		return new DoubleValue(v, Spb_keys.v3FsInfo.possibleValues());
	}

	public DoubleValue getv3PathConf() {
		String v = keysToValues.get(Spb_keys.v3PathConf);
		return new DoubleValue(v, Spb_keys.v3PathConf.possibleValues());
	}

	public DoubleValue getv3Commit() {
		String v = keysToValues.get(Spb_keys.v3Commit);
		return new DoubleValue(v, Spb_keys.v3Commit.possibleValues());
	}

	/**
	 * Last of the 23 getters, one per Spb_keys constant, each building a new DoubleValue on every
	 * call.
	 */
	public DoubleValue getVAAI() {
		String v = keysToValues.get(Spb_keys.VAAI);
		return new DoubleValue(v, Spb_keys.VAAI.possibleValues());
	}

	/**
	 * Returns HashMap's own rendering, e.g. {v3Read=5} for a single entry, so the text follows the
	 * map's iteration order.
	 */
	@Override
	public String toString() {
		String result = "";
		result = result + keysToValues.toString();
		return result;
	}

	/**
	 * Derived from toString, so it stays consistent with equals, which also compares the toString
	 * forms.
	 */
	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	/**
	 * Two Spb objects count as equal when their map renderings are the same string. A subclass
	 * instance is never equal, because getClass must match.
	 */
	@Override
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
