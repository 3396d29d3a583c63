package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RaidGroups provides all the public getters for Pool RaidGroups. 
 * 	All the attributes for RaidGroups"
 * 		It's constructor is used first.
 * 		It's parse method is used next on the returned string (output) from navisphereCli  along with the header information returned from indexedLine(). 
 * After that, the returned object contains all the output data for the  command "‐poolFastVp".
 * The object corresponds to the the possible values enumerated in the enum RaidGroups_keys.
 *   
 * The output data is mapped into key value results.
 * 
 */
 
public class RaidGroups implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275018743175L;
		
	private Map<RaidGroups_keys, String> keysToValues = new HashMap<>();
	private List<Disks> Disks_collection = new ArrayList<>();
	private List<DiskGroup> DiskGroup_collection = new ArrayList<>();
	private List<Health> Health_collection = new ArrayList<>();
	private List<Long> operationalstatus_collection = new ArrayList<>();
	private List<PoolFastVp> PoolFastVp_collection = new ArrayList<>();

		
	/**
	 * indexedLine joins every index key in declaration order and trims the result. With the single
	 * constant raidGroups this gives "\"raidGroups\"", the quoted member name that a parent
	 * compares against in onMember.
	 */
	public static String indexedLine() {
		String index = "";
		for (RaidGroups_indices k: RaidGroups_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	 /*
	 * raidType returns a RaidGroups attribute, raidType, that has values of type  RaidType}->RaidType
	 * The values for RaidGroups.raidType are
NONE, RAID5, RAID0, RAID1, RAID3, RAID10, RAID6, MIXED} with 
{0 1 2 3 4 7 10 12
 * 
 * type: @{ NONE:0, RAID5:1, RAID0:2, RAID1:3, RAID3:4, RAID10:7, RAID6:10, MIXED:12}->RaidType;	 */

		public RaidType getraidType() {
		// A missing key returns null here, and RaidType.fromString then maps it to NotFound
		// instead of failing.
		String v = keysToValues.get(RaidGroups_keys.raidType);
		return RaidType.fromString(v);
		}



	 /*
	 * stripeWidth returns a RaidGroups attribute, stripeWidth, that has values of type  Long,Long
	 * 
	 * type: Long,Long;	 */

		public LongValue getstripeWidth() {
		String v = keysToValues.get(RaidGroups_keys.stripeWidth);
		return new LongValue(v,RaidGroups_keys.stripeWidth.possibleValues());
		}


		public Iterable<Disks> getDisksCollection() {
			return Disks_collection;
		}
		
	 /*
	 * parse returns a RaidGroups (the object) after parsing the output. The output needs to have its header data identified first by using the indexedLine method.
	 */
		public RaidGroups parse(String output) {
			// Json.parse calls back onMember, onKeyValue and onArrayValue on this object as it
			// reads the output. The collections are never cleared, so calling parse twice on one
			// instance adds to the earlier results.
			Json.parse(this, output);
		      return this; 
		}
		@Override
		public void onMember(String key, String output) {
			// Every nested member is checked against each child type's indexedLine, and a matching
			// member is parsed into a new child object and appended. A member that matches none of
			// them is dropped.
			if (key.equals(Disks.indexedLine())) {
				Disks_collection.add(new Disks().parse(output));
			}
			if (key.equals(DiskGroup.indexedLine())) {
				DiskGroup_collection.add(new DiskGroup().parse(output));
			}
			if (key.equals(Health.indexedLine())) {
				Health_collection.add(new Health().parse(output));
			}
			if (key.equals(PoolFastVp.indexedLine())) {
				PoolFastVp_collection.add(new PoolFastVp().parse(output));
			}

		}
		
		@Override
		public void onKeyValue(String key, String value, String output) {
			OutputParser.addKeyValue(keysToValues, RaidGroups_keys.class, key, value);
		}

		@Override
		public void onArrayValue(String arrayKey, String value, String output) {
    			if (arrayKey.equals(operationalstatus.indexedLine())) {
				// Long.valueOf throws NumberFormatException when an operationalStatus array entry
				// is not a whole number.
				operationalstatus_collection.add(Long.valueOf(value));
			}

		}

		public Iterable<DiskGroup> getDiskGroupCollection() {
			return DiskGroup_collection;
		}
		
		public Iterable<Health> getHealthCollection() {
			return Health_collection;
		}

		public Iterable<Long> getoperationalstatusCollection() {
			return operationalstatus_collection;
		}

		public Iterable<PoolFastVp> getPoolFastVpCollection() {
			return PoolFastVp_collection;
		}

		@Override
		public String toString() {
			String result = "";
			// Only the scalar key/value map is included, so two objects whose child collections
			// differ still print the same.
			result += keysToValues.toString();
			return result;
		}
@Override
public int hashCode() {
// hashCode and equals both use toString, so they ignore the child collections and the operational
// status list. The map is a HashMap, so the printed order comes from hashing, not from insertion
// order.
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
