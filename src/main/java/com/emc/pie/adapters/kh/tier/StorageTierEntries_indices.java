/*
 * Supplies the quoted key "entries" to StorageTierEntries.indexedLine, which joins the keys of
 * every constant.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.IndicesEnum;

public enum StorageTierEntries_indices implements IndicesEnum {
		entries("\"entries\"");		
		private String key;
		private StorageTierEntries_indices(String key){
			this.key = key;
		}
		public String key(){
			return key;
		}
	}
