/*
 * Lists every scalar key LunGroup stores, each as a quoted JSON name with a type spec string. The
 * spec's leading type picks the value wrapper, matching the getter's return type. Each KeyEnum
 * call is forwarded to a per-constant KeyEnumBase.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum LunGroup_keys implements KeyEnum {
    /**
     * The Boolean spec pairs with getisReplicationDestination's BooleanValue; id and name use
     * String and the rest use Long.
     */
    isReplicationDestination("\"isReplicationDestination\"","@Boolean,Boolean"),
    id("\"id\"","@String,String"),
    thinStatus("\"thinStatus\"","@Long,Long"),
    relocationPolicy("\"relocationPolicy\"","@Long,Long"),
    snapsSizeTotal("\"snapsSizeTotal\"","@Long,Long"),
    name("\"name\"","@String,String"),
    sizeTotal("\"sizeTotal\"","@Long,Long"),
    sizeUsed("\"sizeUsed\"","@Long,Long"),
    sizeAllocated("\"sizeAllocated\"","@Long,Long"),
    metadataSize("\"metadataSize\"","@Long,Long"),
    metadataSizeAllocated("\"metadataSizeAllocated\"","@Long,Long"),
    snapsSizeAllocated("\"snapsSizeAllocated\"","@Long,Long"),
    snapCount("\"snapCount\"","@Long,Long"),
    type("\"type\"","@Long,Long");

	private KeyEnumBase keyEnumBase;
	
	/**
	 * Builds one KeyEnumBase per constant; all four accessors below delegate to it.
	 */
	LunGroup_keys(String key, String values) {
		keyEnumBase = new KeyEnumBase(key,values);
	}

	@Override
	public String key() {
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
