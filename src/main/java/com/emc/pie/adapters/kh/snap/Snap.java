/*
 * Holds one snapshot record read from JSON, with Json.parse walking the text and calling back
 * onKeyValue, onMember and onArrayValue on this object. Flat keys go into keysToValues, and the
 * nested lun, snapGroup and storageResource objects go to their own parsers. Elements of the array
 * matched in onArrayValue are collected as Longs. Getters then wrap the stored strings in typed
 * value objects that carry each key's possible values. Until parse runs, each key getter wraps
 * null and the collection is empty.
 */
package com.emc.pie.adapters.kh.snap;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Snap implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275228322527L;

	/**
	 * Filled only through onKeyValue. A key that the input never supplies has no entry, so its
	 * getter passes null to the wrapper.
	 */
	private Map<Snap_keys, String> keysToValues = new HashMap<Snap_keys, String>();
	/**
	 * The nested objects are created up front and filled in place by onMember, so their getters
	 * never return null, even when the JSON lacks that member.
	 */
	private lun lunData = new lun();
	private snapgroup snapgroupData = new snapgroup();
	private storageresource storageresourceData = new storageresource();
	private List<Long> operationalstatus_collection = new ArrayList<Long>();

	/**
	 * Joins the quoted keys of every Snap_indices constant in declaration order and then trims.
	 * With the single constant this gives the quoted word content, which SnapEntries compares
	 * member names against.
	 */
	public static String indexedLine() {
		String index = "";
		for (Snap_indices indexEntry : Snap_indices.values()) {
			index += indexEntry.key();
		}
		return index.trim();
	}

	public StringValue getcreationTime() {
		String value = keysToValues.get(Snap_keys.creationTime);
		return new StringValue(value,
				Snap_keys.creationTime.possibleValues());
	}

	public lun getlun() {
		return lunData;
	}

	/**
	 * Hands the text to Json.parse with this object as observer and returns this for chaining. A
	 * second call reuses the same map, nested objects and list rather than starting fresh.
	 */
	public Snap parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// The three names differ, so at most one branch runs per member, and members with any
		// other name are dropped.
		if (key.equals(lun.indexedLine())) {
			lunData.parse(output);
		}
		if (key.equals(snapgroup.indexedLine())) {
			snapgroupData.parse(output);
		}
		if (key.equals(storageresource.indexedLine())) {
			storageresourceData.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, Snap_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// Each matching array element becomes one list entry. Long.valueOf throws
		// NumberFormatException for a non-numeric element, and that exception propagates out of
		// this callback.
		if (arrayKey.equals(operationalstatus.indexedLine())) {
			operationalstatus_collection.add(Long.valueOf(value));
		}
	}

	public snapgroup getsnapgroup() {
		return snapgroupData;
	}

	public StringValue getid() {
		String value = keysToValues.get(Snap_keys.id);
		return new StringValue(value, Snap_keys.id.possibleValues());
	}

	public storageresource getstorageresource() {
		return storageresourceData;
	}

	public BooleanValue getisAutoDelete() {
		String value = keysToValues.get(Snap_keys.isAutoDelete);
		return new BooleanValue(value,
				Snap_keys.isAutoDelete.possibleValues());
	}

	public Iterable<Long> getoperationalstatusCollection() {
		return operationalstatus_collection;
	}

	public LongValue getcreatorType() {
		String value = keysToValues.get(Snap_keys.creatorType);
		return new LongValue(value, Snap_keys.creatorType.possibleValues());
	}

	public BooleanValue getisModifiable() {
		String value = keysToValues.get(Snap_keys.isModifiable);
		return new BooleanValue(value, Snap_keys.isModifiable
				.possibleValues());
	}

	public StringValue getattachedWWN() {
		String value = keysToValues.get(Snap_keys.attachedWWN);
		return new StringValue(value, Snap_keys.attachedWWN.possibleValues());
	}

	public BooleanValue getisModified() {
		String value = keysToValues.get(Snap_keys.isModified);
		return new BooleanValue(value, Snap_keys.isModified.possibleValues());
	}

	public StringValue getname() {
		String value = keysToValues.get(Snap_keys.name);
		return new StringValue(value, Snap_keys.name.possibleValues());
	}

	public LongValue getsize() {
		String value = keysToValues.get(Snap_keys.size);
		return new LongValue(value, Snap_keys.size.possibleValues());
	}

	/**
	 * Only keysToValues is printed here, so equals and hashCode, which are both built on this
	 * string, ignore the nested objects and the status list.
	 */
	public String toString() {
		String result = "";
		result += keysToValues.toString();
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
