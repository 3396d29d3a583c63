/*
 * Lists the scalar JSON keys a StorageTier stores, each with a type descriptor passed to
 * KeyEnumBase; all KeyEnum methods here delegate to that base.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum StorageTier_keys implements KeyEnum {
		id("\"id\"","@String,String"),
		disksUnused("\"disksUnused\"","Integer,@Integer"),
		disksTotal("\"disksTotal\"","Integer,@Integer"),
		sizeTotal("\"sizeTotal\"","@Long,Long"),
		sizeFree("\"sizeFree\"","@Long,Long"),
		/**
		 * This descriptor lists the same three names and codes as the key and parseKey values of
		 * the StorageTierType constants, so keep the two in step when editing either.
		 */
		tierType("\"tierType\"","@{\"Extreme_Performance\":\"10\",\"Performance\":\"20\",\"Capacity\":\"30\"}->StorageTierType");
		
		private KeyEnumBase keyEnumBase;
		
		private StorageTier_keys(String key, String values){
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
