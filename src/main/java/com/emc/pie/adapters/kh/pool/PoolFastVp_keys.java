package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

/**
 * PoolFastVp_keys shows all possible keys and relevant data for PoolFastVp_keys. 
 * 	PoolFastVp_keys provides all the public enums all with the text: "All the attributes for PoolFastVp."   For other details please run the naviseccli help.  Each of these enums is populated with a key and
 * string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */
public enum PoolFastVp_keys implements KeyEnum {
	
		
		/**
		 * Each key keeps its surrounding double quotes, so it matches a JSON member name exactly
		 * as it appears in the output. The second string lists the value kinds that KeyEnumBase is
		 * given for this key.
		 */
		type				("\"type\"",	"@Long,Long"),	
		relocationDurationEstimate				("\"relocationDurationEstimate\"",	"@String,String"),	
		dataRelocated				("\"dataRelocated\"",	"@Long,Long"),	
		lastStartTime				("\"lastStartTime\"",	"@String,String"),	
		lastEndTime				("\"lastEndTime\"",	"@String,String"),	
		sizeMovingDown				("\"sizeMovingDown\"",	"@Long,Long"),	
		sizeMovingUp				("\"sizeMovingUp\"",	"@Long,Long"),	
		sizeMovingWithin				("\"sizeMovingWithin\"",	"@Long,Long"),	
		/**
		 * Here the "@" marker is on the second entry, while most keys above carry it on the first,
		 * so the order in each value string is not fixed.
		 */
		percentComplete				("\"percentComplete\"",	"Percent,@Percent"),	
		relocationRate				("\"relocationRate\"",	"Float,@Float"),	
		isScheduleEnabled				("\"isScheduleEnabled\"",	"@Boolean,Boolean"),	
		status				("\"status\"",	"@Long,Long")

;
		
		private KeyEnumBase keyEnumBase;

	/**
	 * Every accessor below delegates to the KeyEnumBase built here, so key, values, matcher and
	 * multi-value flag all come from these two strings.
	 */
	PoolFastVp_keys(String key, String values) {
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
