package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * Tiers_keys shows all possible keys and relevant data for Tiers_keys. 
 * 	Tiers_keys provides all the public enums all with the text: "All the attributes for Tiers."   For other details please run the naviseccli help.  Each of these enums is populated with a key and
 * string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */
public enum Tiers_keys implements KeyEnum {
	
		
		/**
		 * name is read back as a StringValue built from these declared kinds.
		 */
		name				("\"name\"",	"@String,String"),	
		raidType				("\"raidType\"",	"@{\"NONE\":\"0\", \"RAID5\":\"1\", \"RAID0\":\"2\",\"RAID1\":\"3\",\"RAID3\":\"4\",\"RAID10\":\"7\",\"RAID6\":\"10\",\"MIXED\":\"12\"}->RaidType"),	
		sizeMovingDown				("\"sizeMovingDown\"",	"@Long,Long"),	
		sizeMovingUp				("\"sizeMovingUp\"",	"@Long,Long"),	
		sizeMovingWithin				("\"sizeMovingWithin\"",	"@Long,Long"),	
		sizeTotal				("\"sizeTotal\"",	"@Long,Long"),	
		sizeFree				("\"sizeFree\"",	"@Long,Long"),	
		sizeUsed				("\"sizeUsed\"",	"@Long,Long"),	
		/**
		 * The JSON-like map gives the display name for each tier code, and StorageTierType matches
		 * the codes.
		 */
		tierType				("\"tierType\"",	"@{\"Extreme_Performance\":\"10\",\"Performance\":\"20\",\"Capacity\":\"30\"}->StorageTierType");
		
		private KeyEnumBase keyEnumBase;

	/**
	 * Every accessor delegates to this KeyEnumBase.
	 */
	Tiers_keys(String key, String values) {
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
