/*
 * Models one disk record read from JSON by serving as the observer for Json.parse. Plain key/value
 * pairs are stored as raw strings through OutputParser. Nested members are routed by key to the
 * DiskGroup, Health and parent-related sub-objects, and elements of the operational-status array
 * are collected as longs. The typed getters rebuild a value wrapper from the stored string on each
 * call, so they only show data after parse has run. Equality and hashing rest only on the printed
 * form of the scalar map.
 */
package com.emc.pie.adapters.kh.disk;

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

public class Disk implements Serializable, JsonParseObserver {

	/**
	 * do not remove
	 */
	static final long serialVersionUID = 1040275052183251L;

	/**
	 * Raw values keyed by Disk_keys, filled only through onKeyValue and read by every scalar
	 * getter; a key the JSON never supplied is absent, so its getter passes null to the wrapper.
	 */
	private Map<Disk_keys,String> keysToValues = new HashMap<Disk_keys,String>();

	/**
	 * Sub-objects are created eagerly, so their getters never return null even when the JSON lacks
	 * that member; such an object then simply holds no values.
	 */
	private DiskGroup diskgroup = new DiskGroup();
	private Health health = new Health();
	/**
	 * Elements are kept in the order the parser reports them, and the list is never cleared, so
	 * calling parse twice appends rather than replaces.
	 */
	private List<Long> OperationalStatus_collection = new ArrayList<Long>();
	private ParentDpe parentdpe = new ParentDpe();
	private ParentDae parentdae = new ParentDae();
	private parent parent = new parent();


	/**
	 * Builds the key a parent uses to recognise a disk by concatenating every Disk_indices key and
	 * trimming; with the single constant the result is "\"content\"", quotes included, which is
	 * what DiskEntries compares member keys against.
	 */
	public static String indexedLine(){
		String index = "";
		for (Disk_indices k : Disk_indices.values()) {
			index+=k.key();
		}
		return index.trim();
	}

	/**
	 * Each getter looks up the raw string and wraps it with that key's possible values; a fresh
	 * wrapper is made on every call, so later parsing shows up in later calls.
	 */
	public StringValue getname() {
		String v = keysToValues.get(Disk_keys.name);
		return new StringValue(v, Disk_keys.name.possibleValues());
	}

	public StringValue getid() {
		String v = keysToValues.get(Disk_keys.id);
		return new StringValue(v, Disk_keys.id.possibleValues());
	}

	public LongValue getsize() {
		String v = keysToValues.get(Disk_keys.size);
		return new LongValue(v, Disk_keys.size.possibleValues());
	}

	public StringValue getmodel() {
		String v = keysToValues.get(Disk_keys.model);
		return new StringValue(v, Disk_keys.model.possibleValues());
	}

	public DiskGroup getDiskGroup() {
		return this.diskgroup;
	}

	/**
	 * Passes this object to the parser as observer, so the callbacks below fill its state;
	 * returning this lets a caller write new Disk().parse(json) in one expression.
	 */
	public Disk parse(String output) {
		Json.parse(this, output);
		return this;
	}

	@Override
	public void onMember(String key, String output) {
		// The checks are independent rather than else-if, so a key equal to several indexedLine
		// values would be parsed into each of those sub-objects; a key matching none is ignored.
		if (key.equals(DiskGroup.indexedLine())) {
			diskgroup.parse(output);
		}
		if (key.equals(Health.indexedLine())) {
			health.parse(output);
		}
		if (key.equals(ParentDpe.indexedLine())) {
			parentdpe.parse(output);
		}
		if (key.equals(ParentDae.indexedLine())) {
			parentdae.parse(output);
		}
		if (key.equals(parent.indexedLine())) {
			parent.parse(output);
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(keysToValues, Disk_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// Only elements of the operational-status array are kept, for example "2" then "32769"
		// become 2L and 32769L in that order; Long.valueOf throws NumberFormatException on a
		// non-numeric element such as "2.0", which ends the parse.
		if (arrayKey.equals(OperationalStatus.indexedLine())) {
			OperationalStatus_collection.add( Long.valueOf(value) );
		}
	}

	public Health getHealth() {
		return this.health;
	}

	/**
	 * Unlike the other scalar getters, this one converts through OperationalStatusType.fromString
	 * instead of wrapping the string with its possible values.
	 */
	public OperationalStatusType getoperationalStatusType() {
		String v = keysToValues.get(Disk_keys.operationalStatusType);
		return OperationalStatusType.fromString(v);
	}

	/**
	 * Hands out the backing list itself, so later parse calls on this disk show up through the
	 * returned Iterable.
	 */
	public Iterable<Long> getOperationalStatusCollection() {
		return this.OperationalStatus_collection;
	}

	public BooleanValue getneedsReplacement() {
		String v = keysToValues.get(Disk_keys.needsReplacement);
		return new BooleanValue(v, Disk_keys.needsReplacement.possibleValues());
	}

	public LongValue getslotNumber() {
		String v = keysToValues.get(Disk_keys.slotNumber);
		return new LongValue(v, Disk_keys.slotNumber.possibleValues());
	}

	public StringValue getmanufacturer() {
		String v = keysToValues.get(Disk_keys.manufacturer);
		return new StringValue(v, Disk_keys.manufacturer.possibleValues());
	}

	public StringValue getemcPartNumber() {
		String v = keysToValues.get(Disk_keys.emcPartNumber);
		return new StringValue(v, Disk_keys.emcPartNumber.possibleValues());
	}

	public StringValue getemcSerialNumber() {
		String v = keysToValues.get(Disk_keys.emcSerialNumber);
		return new StringValue(v, Disk_keys.emcSerialNumber.possibleValues());
	}

	public ParentDpe getParentDpe() {
		return this.parentdpe;
	}

	public LongValue gettierType() {
		String v = keysToValues.get(Disk_keys.tierType);
		return new LongValue(v, Disk_keys.tierType.possibleValues());
	}

	public LongValue getdiskTechnology() {
		String v = keysToValues.get(Disk_keys.diskTechnology);
		return new LongValue(v, Disk_keys.diskTechnology.possibleValues());
	}

	public LongValue getrpm() {
		String v = keysToValues.get(Disk_keys.rpm);
		return new LongValue(v, Disk_keys.rpm.possibleValues());
	}

	public LongValue getbusId() {
		String v = keysToValues.get(Disk_keys.busId);
		return new LongValue(v, Disk_keys.busId.possibleValues());
	}

	public LongValue getcurrentSpeed() {
		String v = keysToValues.get(Disk_keys.currentSpeed);
		return new LongValue(v, Disk_keys.currentSpeed.possibleValues());
	}

	public LongValue getmaxSpeed() {
		String v = keysToValues.get(Disk_keys.maxSpeed);
		return new LongValue(v, Disk_keys.maxSpeed.possibleValues());
	}

	public BooleanValue getisSED() {
		String v = keysToValues.get(Disk_keys.isSED);
		return new BooleanValue(v, Disk_keys.isSED.possibleValues());
	}

	public BooleanValue getisFastCacheInUse() {
		String v = keysToValues.get(Disk_keys.isFastCacheInUse);
		return new BooleanValue(v, Disk_keys.isFastCacheInUse.possibleValues());
	}

	public LongValue getrawSize() {
		String v = keysToValues.get(Disk_keys.rawSize);
		return new LongValue(v, Disk_keys.rawSize.possibleValues());
	}

	public LongValue getvendorSize() {
		String v = keysToValues.get(Disk_keys.vendorSize);
		return new LongValue(v, Disk_keys.vendorSize.possibleValues());
	}

	public StringValue getwwn() {
		String v = keysToValues.get(Disk_keys.wwn);
		return new StringValue(v, Disk_keys.wwn.possibleValues());
	}

	public ParentDae getParentDae() {
		return this.parentdae;
	}

	public parent getparent() {
		return this.parent;
	}

	public StringValue getversion() {
		String v = keysToValues.get(Disk_keys.version);
		return new StringValue(v, Disk_keys.version.possibleValues());
	}

	@Override
	public String toString() {
	// Only the scalar map is printed; sub-objects and the operational-status list are left out,
	// and equals and hashCode inherit that.
	String result="";
	result+= keysToValues.toString();
	return result;
	}

	@Override
	public int hashCode() {
	    // Derived from toString so it stays consistent with equals: disks whose scalar maps print
	    // alike hash alike, even if their health or groups differ.
	    return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
	    if (this == obj)
	        return true;
	    if (obj == null)
	        return false;
	    if (getClass() != obj.getClass())
	        return false;
	    // Two disks of the same class are equal when their scalar maps print identically;
	    // sub-objects and the status list play no part.
	    return this.toString().equals(obj.toString());
	}

}
