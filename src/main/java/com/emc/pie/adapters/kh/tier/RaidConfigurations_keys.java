/*
 * Lists the scalar JSON keys a RaidConfigurations stores, each pairing the quoted key with a type
 * descriptor that KeyEnumBase interprets; every KeyEnum method here simply delegates to that base.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum RaidConfigurations_keys implements KeyEnum {
		raidType("\"raidType\"","@Long,Long"),
		isDefault("\"isDefault\"","@Boolean,Boolean");
		
		private KeyEnumBase keyEnumBase;
		
		/**
		 * Each constant builds its own KeyEnumBase once, when the enum is initialised.
		 */
		private RaidConfigurations_keys(String key, String values){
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
