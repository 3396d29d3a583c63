/*
 * Maps one storage resource JSON object into typed accessors. parse hands this object to
 * Json.parse as the observer, so results come back through three callbacks. onKeyValue fills
 * keysToValues with raw scalar strings, which the getters wrap in value objects. onArrayValue
 * appends numeric array elements to four lists. onMember sends a nested health object into
 * healthInfo. StorageResourceEntries builds one instance for each "content" member it meets.
 */
package com.emc.pie.adapters.kh.sr;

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

/**
 * Serializable so parsed results can be stored or sent; the parse callbacks come from
 * JsonParseObserver.
 */
public class StorageResource implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040274744357714L;

	/**
	 * Raw scalar strings keyed by enum constant, written only by onKeyValue and read by the typed
	 * getters; it is also the only state that toString reports.
	 */
	private Map<StorageResource_keys, String> keysToValues = new HashMap<StorageResource_keys, String>();
	/**
	 * Each array list grows by one element per matching onArrayValue call, in arrival order;
	 * duplicates are kept.
	 */
	private List<Long> productionhostaccessmasks_collection = new ArrayList<Long>();
	private List<Long> protectionhostaccessmasks_collection = new ArrayList<Long>();
	private List<Long> pertiersizeused_collection = new ArrayList<Long>();
	/**
	 * Created up front, so gethealth returns an object even when the input had no health member.
	 */
	private health healthInfo = new health();
	private List<Long> operationalstatus_collection = new ArrayList<Long>();

	/**
	 * Concatenates key() of every StorageResource_indices constant and trims the result; with the
	 * single content constant this yields the quoted member name that
	 * StorageResourceEntries.onMember compares keys against.
	 */
	public static String indexedLine() {
		String index = "";
		for (StorageResource_indices k : StorageResource_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public StorageResource() {
	}

	// for parsing
	@Override
	public void onMember(String key, String output) {
		// Only the nested member whose key equals health.indexedLine() is parsed, into the
		// existing healthInfo; every other nested member is ignored.
		if (key.equals(com.emc.pie.adapters.kh.sr.health.indexedLine()))
			healthInfo.parse(output);
	}

	/**
	 * Returns this so construction and parsing chain in one expression; parsing twice into the
	 * same instance appends to the lists instead of replacing them.
	 */
	public StorageResource parse(String output) {
		Json.parse(this, output);
		return this;
	}

	public StringValue getname() {
		// A key never seen during parsing gives null here, which is passed to the value wrapper
		// unchanged.
		String v = keysToValues.get(StorageResource_keys.name);
		return new StringValue(v, StorageResource_keys.name.possibleValues());
	}

	public StringValue getid() {
		String v = keysToValues.get(StorageResource_keys.id);
		return new StringValue(v, StorageResource_keys.id.possibleValues());
	}

	public StorageResourceType gettype() {
		// Converted through StorageResourceType.fromString, so "8" becomes Lun, while a missing or
		// unlisted code becomes NotFound rather than null.
		String v = keysToValues.get(StorageResource_keys.type);
		return StorageResourceType.fromString(v);
	}

	public LongValue getsizeTotal() {
		String v = keysToValues.get(StorageResource_keys.sizeTotal);
		return new LongValue(v, StorageResource_keys.sizeTotal.possibleValues());
	}

	public Iterable<Long> getproductionhostaccessmasksCollection() {
		return productionhostaccessmasks_collection;
	}

	public Iterable<Long> getprotectionhostaccessmasksCollection() {
		return protectionhostaccessmasks_collection;
	}

	public LongValue getsizeUsed() {
		String v = keysToValues.get(StorageResource_keys.sizeUsed);
		return new LongValue(v, StorageResource_keys.sizeUsed.possibleValues());
	}

	public LongValue getsizeAllocated() {
		String v = keysToValues.get(StorageResource_keys.sizeAllocated);
		return new LongValue(v, StorageResource_keys.sizeAllocated.possibleValues());
	}

	public LongValue getrelocationPolicy() {
		String v = keysToValues.get(StorageResource_keys.relocationPolicy);
		return new LongValue(v, StorageResource_keys.relocationPolicy.possibleValues());
	}

	public LongValue getmetadataSize() {
		String v = keysToValues.get(StorageResource_keys.metadataSize);
		return new LongValue(v, StorageResource_keys.metadataSize.possibleValues());
	}

	public LongValue getmetadataSizeAllocated() {
		String v = keysToValues.get(StorageResource_keys.metadataSizeAllocated);
		return new LongValue(v, StorageResource_keys.metadataSizeAllocated.possibleValues());
	}

	public Iterable<Long> getpertiersizeusedCollection() {
		return pertiersizeused_collection;
	}

	public LongValue getsnapsSizeAllocated() {
		String v = keysToValues.get(StorageResource_keys.snapsSizeAllocated);
		return new LongValue(v, StorageResource_keys.snapsSizeAllocated.possibleValues());
	}

	public LongValue getthinStatus() {
		String v = keysToValues.get(StorageResource_keys.thinStatus);
		return new LongValue(v, StorageResource_keys.thinStatus.possibleValues());
	}

	public health gethealth() {
		return healthInfo;
	}

	public BooleanValue getisSnapSchedulePaused() {
		String v = keysToValues.get(StorageResource_keys.isSnapSchedulePaused);
		return new BooleanValue(v, StorageResource_keys.isSnapSchedulePaused.possibleValues());
	}

	public Iterable<Long> getoperationalstatusCollection() {
		return operationalstatus_collection;
	}

	public StringValue getdescription() {
		String v = keysToValues.get(StorageResource_keys.description);
		return new StringValue(v, StorageResource_keys.description.possibleValues());
	}

	@Override
	public String toString() {
		// Built from keysToValues alone, so the array lists and healthInfo do not affect toString,
		// hashCode or equals.
		String result = "";
		result += keysToValues.toString();
		return result;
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
		// Requires the exact same class, so a subclass instance never equals a StorageResource.
		if (this.getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		// Hands the key enum class to OutputParser with the pair, so the raw JSON key can be
		// matched to a StorageResource_keys constant.
		OutputParser.addKeyValue(keysToValues, StorageResource_keys.class, key, value);
	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
		// Each element is tested against all four array names independently; Long.valueOf throws
		// NumberFormatException for a non-numeric element, and the exception leaves this callback.
		if (arrayKey.equals(com.emc.pie.adapters.kh.sr.productionhostaccessmasks.indexedLine())) {
			productionhostaccessmasks_collection.add(Long.valueOf(value));
		}

		if (arrayKey.equals(com.emc.pie.adapters.kh.sr.protectionhostaccessmasks.indexedLine())) {
			protectionhostaccessmasks_collection.add(Long.valueOf(value));
		}
		if (arrayKey.equals(com.emc.pie.adapters.kh.sr.pertiersizeused.indexedLine())) {
			pertiersizeused_collection.add(Long.valueOf(value));
		}
		if (arrayKey.equals(com.emc.pie.adapters.kh.sr.operationalstatus.indexedLine())) {
			operationalstatus_collection.add(Long.valueOf(value));
		}

	}

}
