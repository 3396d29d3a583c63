/*
 * Parses one LUN group record from JSON output and exposes its fields as typed values. Json.parse
 * calls back into this object. Scalar keys go into keysToValues, the health member is parsed into
 * the owned Health object, and each blockHostAccess member becomes a new blockhostaccess in a
 * list. Two numeric arrays are collected as Long lists. LunGroupEntries creates one instance per
 * matching member, and getters read the stores afterwards.
 */
package com.emc.pie.adapters.kh.lungroup;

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

public class LunGroup implements Serializable,JsonParseObserver {
	static final long serialVersionUID = 1040275206908557L;
	
	/**
	 * Joins LunGroup_indices keys into the token "content", quotes included; LunGroupEntries
	 * compares member keys with it.
	 */
	public static String indexedLine() {
		String index="";
		for(LunGroup_indices k : LunGroup_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}
	
	/* Start of child object getters */

	public Health getHealth() {
		return health;
	}

	/**
	 * Returns this so callers can write new LunGroup().parse(text). Calling it twice adds to the
	 * existing lists and map rather than starting fresh.
	 */
	public LunGroup parse(String output) {
		Json.parse(this,output); 
		return this;
	}

	
	private Map<LunGroup_keys,String> keysToValues = new HashMap<LunGroup_keys,String>();
	/**
	 * Created up front, so getHealth never returns null even when the output has no health member.
	 * A repeated health member is parsed again into this same instance.
	 */
	private Health health = new Health();
	private List<Long> OperationalStatus_collection = new ArrayList<Long>();
	private List<Long> PerTierSizeUsed_collection = new ArrayList<Long>();
	/**
	 * Gets one element per blockHostAccess member, in the order the parser reports them.
	 */
	private List<blockhostaccess> blockhostaccess_collection = new ArrayList<blockhostaccess>();

	@Override
	public void onMember(String key, String output) {

		// The member's own output text is handed down, so the nested parse sees only that member.
		if (key.equals(Health.indexedLine())) {
			health.parse(output);
		}

		if (key.equals(blockhostaccess.indexedLine())) {
			blockhostaccess_collection.add(new blockhostaccess().parse(output));
		}
	}

	@Override
	public void onKeyValue(String key, String value, String output)
			 {
		
		// All scalar keys go through OutputParser.addKeyValue with LunGroup_keys as the key set;
		// its handling of unknown keys is decided there.
		OutputParser.addKeyValue(keysToValues, LunGroup_keys.class, key, value);

	}
	
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

		
		
		// Long.valueOf throws NumberFormatException on any item that is not a decimal long, which
		// aborts the parse.
		if (arrayKey.equals(OperationalStatus.indexedLine())) {
			OperationalStatus_collection.add(Long.valueOf(value));
		}

		if (arrayKey.equals(PerTierSizeUsed.indexedLine())) {
			PerTierSizeUsed_collection.add(Long.valueOf(value));
		}
	}
	
	/* Start of getters */

	public BooleanValue getisReplicationDestination() {
		// Each getter reads the raw string, which is null if the key never appeared, and wraps it
		// with that key's type spec.
		String v = keysToValues.get(LunGroup_keys.isReplicationDestination);
		return new BooleanValue(v, LunGroup_keys.isReplicationDestination.possibleValues());
	}
	public StringValue getid() {
		String v = keysToValues.get(LunGroup_keys.id);
		return new StringValue(v, LunGroup_keys.id.possibleValues());
	}
	public Iterable<Long> getOperationalStatusCollection() {
		return OperationalStatus_collection;
	}

	public LongValue getthinStatus() {
		String v = keysToValues.get(LunGroup_keys.thinStatus);
		return new LongValue(v, LunGroup_keys.thinStatus.possibleValues());
	}
	public LongValue getrelocationPolicy() {
		String v = keysToValues.get(LunGroup_keys.relocationPolicy);
		return new LongValue(v, LunGroup_keys.relocationPolicy.possibleValues());
	}
	public LongValue getsnapsSizeTotal() {
		String v = keysToValues.get(LunGroup_keys.snapsSizeTotal);
		return new LongValue(v, LunGroup_keys.snapsSizeTotal.possibleValues());
	}
	public StringValue getname() {
		String v = keysToValues.get(LunGroup_keys.name);
		return new StringValue(v, LunGroup_keys.name.possibleValues());
	}
	public LongValue getsizeTotal() {
		String v = keysToValues.get(LunGroup_keys.sizeTotal);
		return new LongValue(v, LunGroup_keys.sizeTotal.possibleValues());
	}
	public LongValue getsizeUsed() {
		String v = keysToValues.get(LunGroup_keys.sizeUsed);
		return new LongValue(v, LunGroup_keys.sizeUsed.possibleValues());
	}
	public LongValue getsizeAllocated() {
		String v = keysToValues.get(LunGroup_keys.sizeAllocated);
		return new LongValue(v, LunGroup_keys.sizeAllocated.possibleValues());
	}
	public LongValue getmetadataSize() {
		String v = keysToValues.get(LunGroup_keys.metadataSize);
		return new LongValue(v, LunGroup_keys.metadataSize.possibleValues());
	}
	public LongValue getmetadataSizeAllocated() {
		String v = keysToValues.get(LunGroup_keys.metadataSizeAllocated);
		return new LongValue(v, LunGroup_keys.metadataSizeAllocated.possibleValues());
	}
	public Iterable<Long> getPerTierSizeUsedCollection() {
		return PerTierSizeUsed_collection;
	}

	public LongValue getsnapsSizeAllocated() {
		String v = keysToValues.get(LunGroup_keys.snapsSizeAllocated);
		return new LongValue(v, LunGroup_keys.snapsSizeAllocated.possibleValues());
	}
	public LongValue getsnapCount() {
		String v = keysToValues.get(LunGroup_keys.snapCount);
		return new LongValue(v, LunGroup_keys.snapCount.possibleValues());
	}
	public LongValue gettype() {
		String v = keysToValues.get(LunGroup_keys.type);
		return new LongValue(v, LunGroup_keys.type.possibleValues());
	}
	/**
	 * Returns the live list, not a copy, so callers see later parse additions.
	 */
	public Iterable<blockhostaccess> getblockhostaccessCollection() {
		return blockhostaccess_collection;
	}

	/* Start of the to string. equals, and hashcode methods */
	
	@Override
	public String toString() {
		String result="";
		return result + keysToValues.toString();
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		// Equality uses only scalar values; health, both Long lists and the access list are left
		// out of toString and so out of equals and hashCode.
		return this.toString().equals(obj.toString());

	}
}
