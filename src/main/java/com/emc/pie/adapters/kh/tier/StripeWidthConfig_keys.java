/*
 * Lists the four scalar JSON keys a StripeWidthConfig stores, each paired with a type descriptor;
 * KeyEnumBase interprets the descriptor, and every KeyEnum method here delegates to it.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum StripeWidthConfig_keys implements KeyEnum {
		/**
		 * The getters in StripeWidthConfig read these constants by name, so renaming one means
		 * changing the matching getter as well.
		 */
		stripeWidth("\"stripeWidth\"","Integer,@Integer"),
		parityDisks("\"parityDisks\"","@Long,Long"),
		sizePotential("\"sizePotential\"","@Long,Long"),
		isDefault("\"isDefault\"","@Boolean,Boolean");
		
		private KeyEnumBase keyEnumBase;
		
		private StripeWidthConfig_keys(String key, String values){
			keyEnumBase = new KeyEnumBase(key,values);
		}
		@Override
		public String key(){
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
