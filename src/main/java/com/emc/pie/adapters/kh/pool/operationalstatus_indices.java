package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * operationalstatus_indices shows all possible indexes to operationalstatus.   operationalstatus_indices provides the public enums 
 * all with the text: "operationalstatus"   For other details please run the naviseccli help.  Each of these enums is populated
 * with a key and string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */

public enum operationalstatus_indices implements IndicesEnum {
		/**
		 * RaidGroups.onArrayValue compares array keys with operationalstatus.indexedLine(), which
		 * is expected to produce this quoted name.
		 */
		operationalStatus				("\"operationalStatus\""),	

;
/**
 * All the attributes of a  operationalstatus_indices
 */
private String key;
/**
 * The key keeps its quotes so it compares equal to the raw JSON member name.
 */
operationalstatus_indices(String key) {this.key = key;}
@Override
public String key() { return key; }
}
