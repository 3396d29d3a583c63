package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * RaidGroups_keys shows all possible keys and relevant data for RaidGroups_keys. 
 * 	RaidGroups_keys provides all the public enums all with the text: "All the attributes for RaidGroups."   For other details please run the naviseccli help.  Each of these enums is populated with a key and
 * string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */
public enum RaidGroups_keys implements KeyEnum {
	
		
		/**
		 * This must keep the same mapping as Pool_keys and Tiers_keys, because all three resolve
		 * their values through RaidType.fromString.
		 */
		raidType				("\"raidType\"",	"@{\"NONE\":\"0\", \"RAID5\":\"1\", \"RAID0\":\"2\",\"RAID1\":\"3\",\"RAID3\":\"4\",\"RAID10\":\"7\",\"RAID6\":\"10\",\"MIXED\":\"12\"}->RaidType"),	
		/**
		 * stripeWidth is read back as a LongValue built from these declared kinds.
		 */
		stripeWidth				("\"stripeWidth\"",	"@Long,Long")

;
		
		private KeyEnumBase keyEnumBase;

	/**
	 * Each key wraps one KeyEnumBase built from its key string and its value string.
	 */
	RaidGroups_keys(String key, String values) {
		keyEnumBase = new KeyEnumBase(key, values);
	}

	@Override
	public String key() {
		return keyEnumBase.key();
	}

	@Override
	public String[] possibleValues() {
		return keyEnumBase.possibleValues();
	}

	@Override
	public OutputLineMatcher matcher() {
		return keyEnumBase.matcher();
	}

	@Override
	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
