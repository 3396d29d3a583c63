package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * Pool_keys shows all possible keys and relevant data for Pool_keys. 
 * 	Pool_keys provides all the public enums all with the text: "All the attributes for Pool."   For other details please run the naviseccli help.  Each of these enums is populated with a key and
 * string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */
public enum Pool_keys implements KeyEnum {
	
		
		name				("\"name\"",	"@String,String"),	
		id				("\"id\"",	"@String,String"),	
		creationTime				("\"creationTime\"",	"@String,String"),	
		isEmpty				("\"isEmpty\"",	"@Boolean,Boolean"),	
		sizeTotal				("\"sizeTotal\"",	"@Long,Long"),	
		sizeFree				("\"sizeFree\"",	"@Long,Long"),	
		sizeUsed				("\"sizeUsed\"",	"@Long,Long"),	
		/**
		 * The threshold keys are declared as floating-point values, unlike the size counters,
		 * which are Long.
		 */
		alertThreshold				("\"alertThreshold\"",	"Float,@Float"),	
		poolSpaceHarvestHighThreshold				("\"poolSpaceHarvestHighThreshold\"",	"Float,@Float"),	
		poolSpaceHarvestLowThreshold				("\"poolSpaceHarvestLowThreshold\"",	"Float,@Float"),	
		snapSpaceHarvestHighThreshold				("\"snapSpaceHarvestHighThreshold\"",	"Float,@Float"),	
		snapSpaceHarvestLowThreshold				("\"snapSpaceHarvestLowThreshold\"",	"Float,@Float"),	
		isFASTCacheEnabled				("\"isFASTCacheEnabled\"",	"@Boolean,Boolean"),	
		isHarvestEnabled				("\"isHarvestEnabled\"",	"@Boolean,Boolean"),	
		isSnapHarvestEnabled				("\"isSnapHarvestEnabled\"",	"@Boolean,Boolean"),	
		metadataSizeSubscribed				("\"metadataSizeSubscribed\"",	"@Long,Long"),	
		snapSizeSubscribed				("\"snapSizeSubscribed\"",	"@Long,Long"),	
		metadataSizeUsed				("\"metadataSizeUsed\"",	"@Long,Long"),	
		snapSizeUsed				("\"snapSizeUsed\"",	"@Long,Long"),	
		harvestState				("\"harvestState\"",	"@Long,Long"),	
		sizeSubscribed				("\"sizeSubscribed\"",	"@Long,Long"),	
		/**
		 * The raidType value string maps RAID level names to numeric codes and names RaidType as
		 * the target; it must stay in line with the parse keys in RaidType, or a code will resolve
		 * to NotFound.
		 */
		raidType				("\"raidType\"",	"@{\"NONE\":\"0\", \"RAID5\":\"1\", \"RAID0\":\"2\",\"RAID1\":\"3\",\"RAID3\":\"4\",\"RAID10\":\"7\",\"RAID6\":\"10\",\"MIXED\":\"12\"}->RaidType")

;
		
		private KeyEnumBase keyEnumBase;

	/**
	 * Each constant owns its own KeyEnumBase, built once when the enum class is initialised.
	 */
	Pool_keys(String key, String values) {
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
