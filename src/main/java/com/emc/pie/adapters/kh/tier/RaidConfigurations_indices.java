/*
 * Names the single quoted JSON key, "raidConfigurations", that a parent matches to find a nested
 * RAID configuration member.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.IndicesEnum;

public enum RaidConfigurations_indices implements IndicesEnum {
		raidConfigurations("\"raidConfigurations\"");		
		private String key;
		private RaidConfigurations_indices(String key){
			this.key = key;
		}
		public String key(){
			return key;
		}
	}
