/*
 * Holds the SMB2 per-operation counters reported under one member. Json.parse feeds each scalar
 * pair to onKeyValue, which files the raw string under a Spa_keys constant, and each getter later
 * wraps that string as a DoubleValue with the key's descriptor. Nested objects and arrays are
 * ignored. Equality compares the text of the map.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Spa implements Serializable, JsonParseObserver {
    static final long serialVersionUID = 1040275344631630L;
    /**
     * Filled only through onKeyValue, and an operation that was never reported simply has no
     * entry.
     */
    private Map<Spa_keys, String> keysToValues = new HashMap<Spa_keys, String>();


    /**
     * Concatenates the Spa_indices keys and trims, which with one constant gives the quoted spa
     * key.
     */
    public static String indexedLine() {
        String index = "";
        for (Spa_indices k : Spa_indices.values())
            index += k.key();
        return index.trim();
    }

    /**
     * Fills this instance in place and returns it, so new Spa().parse(text) builds and loads the
     * object in one expression.
     */
    public Spa parse(String output) {
        Json.parse(this, output);
        return this;
    }

    /**
     * Empty, so any nested object inside this member is skipped.
     */
    public void onMember(String key, String output) {
    }

    /**
     * Every scalar pair goes to OutputParser.addKeyValue together with Spa_keys.class, so the pair
     * can be tied to a constant of that enum.
     */
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Spa_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {
    }

    public DoubleValue getSMB2Negotiate() {
        String v = keysToValues.get(Spa_keys.SMB2_Negotiate);
        return new DoubleValue(v, Spa_keys.SMB2_Negotiate.possibleValues());
    }

    public DoubleValue getSMB2SessionSetup() {
        String v = keysToValues.get(Spa_keys.SMB2_SessionSetup);
        return new DoubleValue(v, Spa_keys.SMB2_SessionSetup.possibleValues());
    }

    public DoubleValue getSMB2Logoff() {
        String v = keysToValues.get(Spa_keys.SMB2_Logoff);
        return new DoubleValue(v, Spa_keys.SMB2_Logoff.possibleValues());
    }

    public DoubleValue getSMB2TreeConnect() {
        String v = keysToValues.get(Spa_keys.SMB2_TreeConnect);
        return new DoubleValue(v, Spa_keys.SMB2_TreeConnect.possibleValues());
    }

    public DoubleValue getSMB2TreeDisConnect() {
        String v = keysToValues.get(Spa_keys.SMB2_TreeDisConnect);
        return new DoubleValue(v, Spa_keys.SMB2_TreeDisConnect.possibleValues());
    }

    public DoubleValue getSMB2Create() {
        String v = keysToValues.get(Spa_keys.SMB2_Create);
        return new DoubleValue(v, Spa_keys.SMB2_Create.possibleValues());
    }

    public DoubleValue getSMB2Close() {
        String v = keysToValues.get(Spa_keys.SMB2_Close);
        return new DoubleValue(v, Spa_keys.SMB2_Close.possibleValues());
    }

    public DoubleValue getSMB2Flush() {
        String v = keysToValues.get(Spa_keys.SMB2_Flush);
        return new DoubleValue(v, Spa_keys.SMB2_Flush.possibleValues());
    }

    public DoubleValue getSMB2Read() {
        String v = keysToValues.get(Spa_keys.SMB2_Read);
        return new DoubleValue(v, Spa_keys.SMB2_Read.possibleValues());
    }

    public DoubleValue getSMB2Write() {
        String v = keysToValues.get(Spa_keys.SMB2_Write);
        return new DoubleValue(v, Spa_keys.SMB2_Write.possibleValues());
    }

    public DoubleValue getSMB2Lock() {
        String v = keysToValues.get(Spa_keys.SMB2_Lock);
        return new DoubleValue(v, Spa_keys.SMB2_Lock.possibleValues());
    }

    public DoubleValue getSMB2Ioctl() {
        String v = keysToValues.get(Spa_keys.SMB2_Ioctl);
        return new DoubleValue(v, Spa_keys.SMB2_Ioctl.possibleValues());
    }

    public DoubleValue getSMB2Cancel() {
        String v = keysToValues.get(Spa_keys.SMB2_Cancel);
        return new DoubleValue(v, Spa_keys.SMB2_Cancel.possibleValues());
    }

    public DoubleValue getSMB2Echo() {
        String v = keysToValues.get(Spa_keys.SMB2_Echo);
        return new DoubleValue(v, Spa_keys.SMB2_Echo.possibleValues());
    }

    public DoubleValue getSMB2QueryDirectory() {
        String v = keysToValues.get(Spa_keys.SMB2_QueryDirectory);
        return new DoubleValue(v, Spa_keys.SMB2_QueryDirectory.possibleValues());
    }

    public DoubleValue getSMB2ChangeNotify() {
        String v = keysToValues.get(Spa_keys.SMB2_ChangeNotify);
        return new DoubleValue(v, Spa_keys.SMB2_ChangeNotify.possibleValues());
    }

    public DoubleValue getSMB2QueryInfo() {
        String v = keysToValues.get(Spa_keys.SMB2_QueryInfo);
        return new DoubleValue(v, Spa_keys.SMB2_QueryInfo.possibleValues());
    }

    public DoubleValue getSMB2SetInfo() {
        String v = keysToValues.get(Spa_keys.SMB2_SetInfo);
        return new DoubleValue(v, Spa_keys.SMB2_SetInfo.possibleValues());
    }

    /**
     * This is the last of nineteen getters, one per Spa_keys constant, and a new constant needs a
     * matching getter here before its value can be read from outside.
     */
    public DoubleValue getSMB2OplockBreak() {
        String v = keysToValues.get(Spa_keys.SMB2_OplockBreak);
        return new DoubleValue(v, Spa_keys.SMB2_OplockBreak.possibleValues());
    }

    /**
     * Prints the map as HashMap renders it, for example {SMB2_Read=12.5} with one pair, and both
     * hashCode and equals build on this text.
     */
    public String toString() {
        String result = "";
        return result + keysToValues.toString();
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
        // Reached only for another Spa, so this compares the two map texts, whose entry order
        // comes from HashMap's hashing rather than from sorting.
        return toString().equals(obj.toString());
    }
}
