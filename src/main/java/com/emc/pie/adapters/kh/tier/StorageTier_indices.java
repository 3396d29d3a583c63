/*
 * Supplies the quoted key "content" that StorageTierEntries matches to find each tier member.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.IndicesEnum;

public enum StorageTier_indices implements IndicesEnum {
		content("\"content\"");		
		private String key;
		private StorageTier_indices(String key){
			this.key = key;
		}
		public String key(){
			return key;
		}
	}
