package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Tiers_indices shows all possible indexes to Tiers.   Tiers_indices provides all the public enums 
 * all with the text: "All the attributes for Tiers."   For other details please run the naviseccli help.  Each of these enums is populated
 * with a key and string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */

public enum Tiers_indices implements IndicesEnum {
		/**
		 * This quoted key is the member name that identifies tier entries.
		 */
		tiers				("\"tiers\""),	

;
/**
 * All the attributes of a  Tiers_indices
 */
private String key;
/**
 * The key is stored verbatim and returned by key().
 */
Tiers_indices(String key) {this.key = key;}
@Override
public String key() { return key; }
}
