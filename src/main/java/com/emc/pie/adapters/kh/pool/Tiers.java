package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tiers provides all the public getters for Pool Tiers. 
 * 	All the attributes for Tiers"
 * 		It's constructor is used first.
 * 		It's parse method is used next on the returned string (output) from navisphereCli  along with the header information returned from indexedLine(). 
 * After that, the returned object contains all the output data for the  command "‐poolFastVp".
 * The object corresponds to the the possible values enumerated in the enum Tiers_keys.
 *   
 * The output data is mapped into key value results.
 * 
 */
 
public class Tiers implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275014806362L;
		
	private Map<Tiers_keys, String> keysToValues = new HashMap<>();
	private List<RaidGroups> RaidGroups_collection = new ArrayList<>();

		
	/**
	 * With the single constant tiers this returns "\"tiers\"", the member name a parent looks for.
	 */
	public static String indexedLine() {
		String index = "";
		for (Tiers_indices k: Tiers_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	 /*
	 * name returns a Tiers attribute, name, that has values of type  StringValue
	 * 
	 * type: @String,String;	 */

		public StringValue getname() {
		// An absent key passes null into StringValue together with the declared value kinds.
		String v = keysToValues.get(Tiers_keys.name);
		return new StringValue(v,Tiers_keys.name.possibleValues());
		}



	 /*
	 * raidType returns a Tiers attribute, raidType, that has values of type  RaidType}->RaidType
	 * The values for Tiers.raidType are
NONE, RAID5, RAID0, RAID1, RAID3, RAID10, RAID6, MIXED} with 
{0 1 2 3 4 7 10 12
 * 
 * type: @{ NONE:0, RAID5:1, RAID0:2, RAID1:3, RAID3:4, RAID10:7, RAID6:10, MIXED:12}->RaidType;	 */

		public RaidType getraidType() {
		String v = keysToValues.get(Tiers_keys.raidType);
		return RaidType.fromString(v);
		}



	 /*
	 * sizeMovingDown returns a Tiers attribute, sizeMovingDown, that has values of type  Long,Long
	 * 
	 * type: Long,Long;	 */

		public LongValue getsizeMovingDown() {
		String v = keysToValues.get(Tiers_keys.sizeMovingDown);
		return new LongValue(v,Tiers_keys.sizeMovingDown.possibleValues());
		}



	 /*
	 * sizeMovingUp returns a Tiers attribute, sizeMovingUp, that has values of type  Long,Long
	 * 
	 * type: Long,Long;	 */

		public LongValue getsizeMovingUp() {
		String v = keysToValues.get(Tiers_keys.sizeMovingUp);
		return new LongValue(v,Tiers_keys.sizeMovingUp.possibleValues());
		}



	 /*
	 * sizeMovingWithin returns a Tiers attribute, sizeMovingWithin, that has values of type  Long,Long
	 * 
	 * type: Long,Long;	 */

		public LongValue getsizeMovingWithin() {
		String v = keysToValues.get(Tiers_keys.sizeMovingWithin);
		return new LongValue(v,Tiers_keys.sizeMovingWithin.possibleValues());
		}



	 /*
	 * sizeTotal returns a Tiers attribute, sizeTotal, that has values of type  Long,Long
	 * 
	 * type: Long,Long;	 */

		public LongValue getsizeTotal() {
		String v = keysToValues.get(Tiers_keys.sizeTotal);
		return new LongValue(v,Tiers_keys.sizeTotal.possibleValues());
		}



	 /*
	 * sizeFree returns a Tiers attribute, sizeFree, that has values of type  Long,Long
	 * 
	 * type: Long,Long;	 */

		public LongValue getsizeFree() {
		String v = keysToValues.get(Tiers_keys.sizeFree);
		return new LongValue(v,Tiers_keys.sizeFree.possibleValues());
		}



	 /*
	 * sizeUsed returns a Tiers attribute, sizeUsed, that has values of type  Long,Long
	 * 
	 * type: Long,Long;	 */

		public LongValue getsizeUsed() {
		String v = keysToValues.get(Tiers_keys.sizeUsed);
		return new LongValue(v,Tiers_keys.sizeUsed.possibleValues());
		}



	 /*
	 * tierType returns a Tiers attribute, tierType, that has values of type  StorageTierType
	 * 
	 * type: @{ Extreme_Performance:10, Performance:20, Capacity:30}->StorageTierType;	 */

		public StorageTierType gettierType() {
		// The stored text is resolved by matching the numeric code, for example "20" gives
		// Performance, and anything else gives NotFound.
		String v = keysToValues.get(Tiers_keys.tierType);
		return StorageTierType.fromString(v);
		}


		public Iterable<RaidGroups> getRaidGroupsCollection() {
			return RaidGroups_collection;
		}
		
	 /*
	 * parse returns a Tiers (the object) after parsing the output. The output needs to have its header data identified first by using the indexedLine method.
	 */
		public Tiers parse(String output) {
			// Callbacks fill this instance in place and parse returns the same object, so callers
			// can chain new Tiers().parse(output).
			Json.parse(this, output);
		      return this; 
		}
		@Override
		public void onMember(String key, String output) {
			// Only members whose key equals "\"raidGroups\"" become RaidGroups children; other
			// nested members are ignored.
			if (key.equals(RaidGroups.indexedLine())) {
				RaidGroups_collection.add(new RaidGroups().parse(output));
			}

		}
		
		@Override
		public void onKeyValue(String key, String value, String output) {
			// Which keys are kept is decided inside OutputParser against Tiers_keys.
			OutputParser.addKeyValue(keysToValues, Tiers_keys.class, key, value);
		}

		/**
		 * Array values are ignored for Tiers.
		 */
		@Override
		public void onArrayValue(String arrayKey, String value, String output) {
    		}

		@Override
		public String toString() {
			String result = "";
			// equals and hashCode depend on this string, so raid group children play no part in
			// equality.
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
	if (getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}


}
