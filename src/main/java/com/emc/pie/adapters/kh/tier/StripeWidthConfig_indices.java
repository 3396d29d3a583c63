/*
 * Holds the one quoted JSON key, "stripeWidthConfig", that identifies a nested stripe width
 * configuration member.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.IndicesEnum;

public enum StripeWidthConfig_indices implements IndicesEnum {
		stripeWidthConfig("\"stripeWidthConfig\"");		
		private String key;
		private StripeWidthConfig_indices(String key){
			this.key = key;
		}
		public String key(){
			return key;
		}
	}
