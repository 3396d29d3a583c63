/*
 * Holds one parsed JSON object of SMB2 per-operation figures and hands each figure out as a
 * DoubleValue. Json.parse walks the text given to parse and calls back onKeyValue with the keys
 * and values it finds. onKeyValue forwards them, with the Spb_keys enum class, to
 * OutputParser.addKeyValue, which works on keysToValues. Each getter then reads its Spb_keys entry
 * from that map. The map is the only state, so getters only see values after parse has run, and
 * nested members and array values are ignored.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Spb implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275349323382L;


	/**
	 * Builds the member name under which this object appears in its parent by joining the keys of
	 * every Spb_indices constant in declaration order and trimming outer whitespace. With the
	 * single constant spb the result is the quoted text "spb", quotes included. Values compares
	 * that text with the key it receives in onMember, so a match needs the quotes too.
	 */
	public static String indexedLine() {
		String index = "";
		for (Spb_indices i : Spb_indices.values())
			index += i.key();
		return index.trim();
	}

	/**
	 * Raw text per known key; a key that never reached addKeyValue has no entry here.
	 */
	private Map<Spb_keys, String> keysToValues = new HashMap<Spb_keys, String>();

	/**
	 * Returns this same instance so new Spb().parse(text) can be chained. The map is not cleared
	 * first, so a second call on one instance works on top of the entries already stored.
	 */
	public Spb parse(String output) {
		Json.parse(this, output);
		return this;
	}

	/**
	 * Nested objects are not read at this level; only flat key and value pairs are kept.
	 */
	@Override
	public void onMember(String key, String output) {

	}
	
	@Override
	public void onKeyValue(String key, String value, String output) {
		// The enum class is handed over with the raw key so OutputParser can relate it to
		// Spb_keys. The value stays as text until a getter wraps it.
		OutputParser.addKeyValue(keysToValues, Spb_keys.class, key, value);
	}
	
    @Override
    public void onArrayValue(String arrayKey, String value, String output) {

    }
	
	/**
	 * Every getter below follows this pattern. It looks up its constant in keysToValues, which
	 * yields null when parse never stored that key. It then passes that text unchanged, together
	 * with the constant's possibleValues(), to a new DoubleValue, so each call builds a fresh
	 * wrapper.
	 */
	public DoubleValue getSMB2Negotiate() {
		String value = keysToValues.get(Spb_keys.SMB2_Negotiate);
		return new DoubleValue(value, Spb_keys.SMB2_Negotiate.possibleValues());		
	}

	public DoubleValue getSMB2SessionSetup() {
		String value = keysToValues.get(Spb_keys.SMB2_SessionSetup);
		return new DoubleValue(value, Spb_keys.SMB2_SessionSetup.possibleValues());		
	}

	public DoubleValue getSMB2Logoff() {
		String value = keysToValues.get(Spb_keys.SMB2_Logoff);
		return new DoubleValue(value, Spb_keys.SMB2_Logoff.possibleValues());		
	}

	public DoubleValue getSMB2TreeConnect() {
		String value = keysToValues.get(Spb_keys.SMB2_TreeConnect);
		return new DoubleValue(value, Spb_keys.SMB2_TreeConnect.possibleValues());		
	}

	public DoubleValue getSMB2TreeDisConnect() {
		String value = keysToValues.get(Spb_keys.SMB2_TreeDisConnect);
		return new DoubleValue(value, Spb_keys.SMB2_TreeDisConnect.possibleValues());		
	}

	public DoubleValue getSMB2Create() {
		String value = keysToValues.get(Spb_keys.SMB2_Create);
		return new DoubleValue(value, Spb_keys.SMB2_Create.possibleValues());		
	}

	public DoubleValue getSMB2Close() {
		String value = keysToValues.get(Spb_keys.SMB2_Close);
		return new DoubleValue(value, Spb_keys.SMB2_Close.possibleValues());		
	}

	public DoubleValue getSMB2Flush() {
		String value = keysToValues.get(Spb_keys.SMB2_Flush);
		return new DoubleValue(value, Spb_keys.SMB2_Flush.possibleValues());		
	}

	public DoubleValue getSMB2Read() {
		String value = keysToValues.get(Spb_keys.SMB2_Read);
		return new DoubleValue(value, Spb_keys.SMB2_Read.possibleValues());		
	}

	public DoubleValue getSMB2Write() {
		String value = keysToValues.get(Spb_keys.SMB2_Write);
		return new DoubleValue(value, Spb_keys.SMB2_Write.possibleValues());		
	}

	public DoubleValue getSMB2Lock() {
		String value = keysToValues.get(Spb_keys.SMB2_Lock);
		return new DoubleValue(value, Spb_keys.SMB2_Lock.possibleValues());		
	}

	public DoubleValue getSMB2Ioctl() {
		String value = keysToValues.get(Spb_keys.SMB2_Ioctl);
		return new DoubleValue(value, Spb_keys.SMB2_Ioctl.possibleValues());		
	}

	public DoubleValue getSMB2Cancel() {
		String value = keysToValues.get(Spb_keys.SMB2_Cancel);
		return new DoubleValue(value, Spb_keys.SMB2_Cancel.possibleValues());		
	}

	public DoubleValue getSMB2Echo() {
		String value = keysToValues.get(Spb_keys.SMB2_Echo);
		return new DoubleValue(value, Spb_keys.SMB2_Echo.possibleValues());		
	}

	public DoubleValue getSMB2QueryDirectory() {
		String value = keysToValues.get(Spb_keys.SMB2_QueryDirectory);
		return new DoubleValue(value, Spb_keys.SMB2_QueryDirectory.possibleValues());		
	}

	public DoubleValue getSMB2ChangeNotify() {
		String value = keysToValues.get(Spb_keys.SMB2_ChangeNotify);
		return new DoubleValue(value, Spb_keys.SMB2_ChangeNotify.possibleValues());		
	}

	public DoubleValue getSMB2QueryInfo() {
		String value = keysToValues.get(Spb_keys.SMB2_QueryInfo);
		return new DoubleValue(value, Spb_keys.SMB2_QueryInfo.possibleValues());		
	}

	public DoubleValue getSMB2SetInfo() {
		String value = keysToValues.get(Spb_keys.SMB2_SetInfo);
		return new DoubleValue(value, Spb_keys.SMB2_SetInfo.possibleValues());		
	}

	public DoubleValue getSMB2OplockBreak() {
		String value = keysToValues.get(Spb_keys.SMB2_OplockBreak);
		return new DoubleValue(value, Spb_keys.SMB2_OplockBreak.possibleValues());		
	}



	/**
	 * The string form is just the map's rendering: {} before any key is stored, or {SMB2_Read=12}
	 * after one stored value of 12. hashCode and equals below depend on it.
	 */
	@Override
	public String toString() {
		String result = "";
		result += keysToValues.toString();
		return result;
	}

	/**
	 * Hashes the string form so that objects equal under equals get equal hash codes.
	 */
	@Override
	public int hashCode() {	
		return toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		// Two Spb objects are equal when they are the same class and their map renderings match
		// text for text.
		return toString().equals(obj.toString());
	}
		
}
