/*
 * Collects one flat JSON object of NFS v3 per-operation figures into a map keyed by Spa_keys, and
 * returns each figure as a DoubleValue. parse hands this instance to Json.parse as the observer.
 * Only onKeyValue stores anything, so nested members and arrays are dropped. The getters read the
 * same map, so before parse every lookup finds no text. toString, hashCode and equals all derive
 * from the map's text.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Spa implements Serializable, JsonParseObserver {

	/**
	 * This map is the only state. It is filled solely by onKeyValue and never cleared, so a second
	 * parse merges into the existing entries.
	 */
	private Map<Spa_keys, String> keysToValues = new HashMap<Spa_keys, String>();

	static final long serialVersionUID = 1040275395513778L;

	/**
	 * Concatenates every Spa_indices key and trims. The single constant spa gives spa in double
	 * quotes, quotes included, so a parent's member key must carry the quotes to match.
	 */
	public static String indexedLine() {
		String index = "";
		for (Spa_indices k : Spa_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	/**
	 * Returns this so construction and parsing fit in one expression.
	 */
	public Spa parse(String output) {
		Json.parse(this, output);
		return this;
	}

	/**
	 * Left empty because this object holds no nested members this class reads.
	 */
	@Override
	public void onMember(String key, String output) {

	}

	@Override
	public void onKeyValue(String key, String value, String output) {

		// Passing Spa_keys.class lets OutputParser map the raw key onto an enum constant before
		// storing the text.
		OutputParser.addKeyValue(this.keysToValues, Spa_keys.class, key, value);

	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}

	/**
	 * Each getter here follows one pattern: fetch the raw text for its key, which is null when
	 * absent, and wrap it in a DoubleValue with that key's possibleValues.
	 */
	public DoubleValue getv3Null() {
		String v = this.keysToValues.get(Spa_keys.v3Null);
		return new DoubleValue(v, Spa_keys.v3Null.possibleValues());
	}

	public DoubleValue getv3GetAttr() {
		String v = this.keysToValues.get(Spa_keys.v3GetAttr);
		return new DoubleValue(v, Spa_keys.v3GetAttr.possibleValues());
	}

	public DoubleValue getv3SetAttr() {
		String v = this.keysToValues.get(Spa_keys.v3SetAttr);
		return new DoubleValue(v, Spa_keys.v3SetAttr.possibleValues());
	}

	public DoubleValue getv3Lookup() {
		String v = this.keysToValues.get(Spa_keys.v3Lookup);
		return new DoubleValue(v, Spa_keys.v3Lookup.possibleValues());
	}

	public DoubleValue getv3Access() {
		String v = this.keysToValues.get(Spa_keys.v3Access);
		return new DoubleValue(v, Spa_keys.v3Access.possibleValues());
	}

	public DoubleValue getv3ReadLink() {
		String v = this.keysToValues.get(Spa_keys.v3ReadLink);
		return new DoubleValue(v, Spa_keys.v3ReadLink.possibleValues());
	}

	public DoubleValue getv3Read() {
		String v = this.keysToValues.get(Spa_keys.v3Read);
		return new DoubleValue(v, Spa_keys.v3Read.possibleValues());
	}

	public DoubleValue getv3Write() {
		String v = this.keysToValues.get(Spa_keys.v3Write);
		return new DoubleValue(v, Spa_keys.v3Write.possibleValues());
	}

	public DoubleValue getv3Create() {
		String v = this.keysToValues.get(Spa_keys.v3Create);
		return new DoubleValue(v, Spa_keys.v3Create.possibleValues());
	}

	public DoubleValue getv3Mkdir() {
		String v = this.keysToValues.get(Spa_keys.v3Mkdir);
		return new DoubleValue(v, Spa_keys.v3Mkdir.possibleValues());
	}

	public DoubleValue getv3Symlink() {
		String v = this.keysToValues.get(Spa_keys.v3Symlink);
		return new DoubleValue(v, Spa_keys.v3Symlink.possibleValues());
	}

	public DoubleValue getv3Mknod() {
		String v = this.keysToValues.get(Spa_keys.v3Mknod);
		return new DoubleValue(v, Spa_keys.v3Mknod.possibleValues());
	}

	public DoubleValue getv3Remove() {
		String v = this.keysToValues.get(Spa_keys.v3Remove);
		return new DoubleValue(v, Spa_keys.v3Remove.possibleValues());
	}

	public DoubleValue getv3Rmdir() {
		String v = this.keysToValues.get(Spa_keys.v3Rmdir);
		return new DoubleValue(v, Spa_keys.v3Rmdir.possibleValues());
	}

	public DoubleValue getv3Rename() {
		String v = this.keysToValues.get(Spa_keys.v3Rename);
		return new DoubleValue(v, Spa_keys.v3Rename.possibleValues());
	}

	public DoubleValue getv3Link() {
		String v = this.keysToValues.get(Spa_keys.v3Link);
		return new DoubleValue(v, Spa_keys.v3Link.possibleValues());
	}

	public DoubleValue getv3ReadDir() {
		String v = this.keysToValues.get(Spa_keys.v3ReadDir);
		return new DoubleValue(v, Spa_keys.v3ReadDir.possibleValues());
	}

	public DoubleValue getv3ReadDirPlus() {
		String v = this.keysToValues.get(Spa_keys.v3ReadDirPlus);
		return new DoubleValue(v, Spa_keys.v3ReadDirPlus.possibleValues());
	}

	public DoubleValue getv3FsStat() {
		String v = this.keysToValues.get(Spa_keys.v3FsStat);
		return new DoubleValue(v, Spa_keys.v3FsStat.possibleValues());
	}

	public DoubleValue getv3FsInfo() {
		String v = this.keysToValues.get(Spa_keys.v3FsInfo);
		return new DoubleValue(v, Spa_keys.v3FsInfo.possibleValues());
	}

	public DoubleValue getv3PathConf() {
		String v = this.keysToValues.get(Spa_keys.v3PathConf);
		return new DoubleValue(v, Spa_keys.v3PathConf.possibleValues());
	}

	public DoubleValue getv3Commit() {
		String v = this.keysToValues.get(Spa_keys.v3Commit);
		return new DoubleValue(v, Spa_keys.v3Commit.possibleValues());
	}

	/**
	 * VAAI follows the same pattern, though its key constant is the only one without the v3
	 * prefix.
	 */
	public DoubleValue getVAAI() {
		String v = this.keysToValues.get(Spa_keys.VAAI);
		return new DoubleValue(v, Spa_keys.VAAI.possibleValues());
	}

	/**
	 * Renders only the map, so two instances with the same pairs in the same iteration order
	 * render alike.
	 */
	@Override
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	/**
	 * Instances of the same class are equal exactly when their map text matches. The getClass test
	 * excludes subclasses before the string comparison.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}

}
