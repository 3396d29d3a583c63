package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * RaidGroups_indices shows all possible indexes to RaidGroups.   RaidGroups_indices provides all the public enums 
 * all with the text: "All the attributes for RaidGroups."   For other details please run the naviseccli help.  Each of these enums is populated
 * with a key and string of possible values. 
 * It is used by the  application author as input for the KnowledgeHandler methods.
 * 		
 *
 */

public enum RaidGroups_indices implements IndicesEnum {
		/**
		 * This quoted name is the member key that Tiers.onMember compares against to find raid
		 * group entries.
		 */
		raidGroups				("\"raidGroups\""),	

;
/**
 * All the attributes of a  RaidGroups_indices
 */
private String key;
/**
 * The key is kept exactly as given, including its quotes.
 */
RaidGroups_indices(String key) {this.key = key;}
@Override
public String key() { return key; }
}
