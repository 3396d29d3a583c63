/*
 * Collects one flat JSON object of NFS v2 per-operation figures into a map keyed by Spb_keys, and
 * returns each figure as a DoubleValue. parse hands this instance to Json.parse as the observer.
 * Only onKeyValue stores anything, so nested members and arrays are dropped. The getters read the
 * same map, so before parse every lookup finds no text.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Spb implements Serializable, JsonParseObserver {


    /**
     * Fixed serial version, so serialized instances stay readable across rebuilds as long as the
     * fields stay compatible.
     */
    static final long serialVersionUID = 1040275373998845L;


    /**
     * This map is the only state, and toString, hashCode and equals all derive from it. It is
     * never cleared, so a second parse merges into the existing entries.
     */
    private Map<Spb_keys, String> keysToValues = new HashMap<Spb_keys, String>();

    /**
     * Builds the member name a parent matches on by concatenating every Spb_indices key and
     * trimming. The single constant spb yields spb wrapped in double quotes, quotes included.
     */
    public static String indexedLine() {
        String index = "";
        for (Spb_indices k : Spb_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    /**
     * Returns this so construction and parsing fit in one expression, as Values.onMember relies
     * on.
     */
    public Spb parse(String output) {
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


        // Passing Spb_keys.class lets OutputParser match the raw key against the enum before
        // storing the text in keysToValues.
        OutputParser.addKeyValue(this.keysToValues, Spb_keys.class, key, value);


    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {

    }

    /**
     * Every getter follows this pattern: fetch the raw text for one key, which is null when that
     * key never arrived, and wrap it in a DoubleValue with that key's possibleValues.
     */
    public DoubleValue getv2Null() {
        String v = this.keysToValues.get(Spb_keys.v2Null);
        return new DoubleValue(v, Spb_keys.v2Null.possibleValues());
    }

    public DoubleValue getv2GetAttr() {
        String v = this.keysToValues.get(Spb_keys.v2GetAttr);
        return new DoubleValue(v, Spb_keys.v2GetAttr.possibleValues());
    }

    public DoubleValue getv2SetAttr() {
        String v = this.keysToValues.get(Spb_keys.v2SetAttr);
        return new DoubleValue(v, Spb_keys.v2SetAttr.possibleValues());
    }

    public DoubleValue getv2Root() {
        String v = this.keysToValues.get(Spb_keys.v2Root);
        return new DoubleValue(v, Spb_keys.v2Root.possibleValues());
    }

    public DoubleValue getv2Lookup() {
        String v = this.keysToValues.get(Spb_keys.v2Lookup);
        return new DoubleValue(v, Spb_keys.v2Lookup.possibleValues());
    }

    public DoubleValue getv2ReadLink() {
        String v = this.keysToValues.get(Spb_keys.v2ReadLink);
        return new DoubleValue(v, Spb_keys.v2ReadLink.possibleValues());
    }

    public DoubleValue getv2Read() {
        String v = this.keysToValues.get(Spb_keys.v2Read);
        return new DoubleValue(v, Spb_keys.v2Read.possibleValues());
    }

    public DoubleValue getv2WriteCache() {
        String v = this.keysToValues.get(Spb_keys.v2WriteCache);
        return new DoubleValue(v, Spb_keys.v2WriteCache.possibleValues());
    }

    public DoubleValue getv2Write() {
        String v = this.keysToValues.get(Spb_keys.v2Write);
        return new DoubleValue(v, Spb_keys.v2Write.possibleValues());
    }

    public DoubleValue getv2Create() {
        String v = this.keysToValues.get(Spb_keys.v2Create);
        return new DoubleValue(v, Spb_keys.v2Create.possibleValues());
    }

    public DoubleValue getv2Remove() {
        String v = this.keysToValues.get(Spb_keys.v2Remove);
        return new DoubleValue(v, Spb_keys.v2Remove.possibleValues());
    }

    public DoubleValue getv2Rename() {
        String v = this.keysToValues.get(Spb_keys.v2Rename);
        return new DoubleValue(v, Spb_keys.v2Rename.possibleValues());
    }

    public DoubleValue getv2Link() {
        String v = this.keysToValues.get(Spb_keys.v2Link);
        return new DoubleValue(v, Spb_keys.v2Link.possibleValues());
    }

    public DoubleValue getv2Symlink() {
        String v = this.keysToValues.get(Spb_keys.v2Symlink);
        return new DoubleValue(v, Spb_keys.v2Symlink.possibleValues());
    }

    public DoubleValue getv2Mkdir() {
        String v = this.keysToValues.get(Spb_keys.v2Mkdir);
        return new DoubleValue(v, Spb_keys.v2Mkdir.possibleValues());
    }

    public DoubleValue getv2Rmdir() {
        String v = this.keysToValues.get(Spb_keys.v2Rmdir);
        return new DoubleValue(v, Spb_keys.v2Rmdir.possibleValues());
    }

    public DoubleValue getv2ReadDir() {
        String v = this.keysToValues.get(Spb_keys.v2ReadDir);
        return new DoubleValue(v, Spb_keys.v2ReadDir.possibleValues());
    }

    public DoubleValue getv2StatFs() {
        String v = this.keysToValues.get(Spb_keys.v2StatFs);
        return new DoubleValue(v, Spb_keys.v2StatFs.possibleValues());
    }

    /**
     * Renders only the map, so two instances holding the same pairs in the same iteration order
     * render alike.
     */
    @Override
    public String toString() {
        String result = "";
        result += keysToValues.toString();
        return result;
    }

    /**
     * Built from the same string that equals compares, which keeps hashing consistent with
     * equality.
     */
    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    /**
     * Instances of the same class are equal exactly when their map text matches. The getClass test
     * rules out subclasses and other types before that comparison.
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
