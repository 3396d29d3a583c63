package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Pool_indices shows all possible indexes to Pool.   Pool_indices provides all the public enums 
 * all with the text: "All the attributes for Pool."   For other details please run the naviseccli help.  Each of these enums is populated
 * with a key and string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */

public enum Pool_indices implements IndicesEnum {
		/**
		 * The quoted name is the JSON member that marks Pool content; a class's indexedLine() is
		 * built by joining the keys of an enum like this one.
		 */
		content				("\"content\""),	

;
/**
 * All the attributes of a  Pool_indices
 */
private String key;
/**
 * The key is stored as given, quotes included, and is never trimmed or changed afterwards.
 */
Pool_indices(String key) {this.key = key;}
@Override
public String key() { return key; }
}
