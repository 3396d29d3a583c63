/*
 * Holds one RAID configuration read from JSON. Scalar members reach onKeyValue and are kept as raw
 * strings in a map, which the typed getters wrap on demand. Each nested member whose key equals
 * StripeWidthConfig.indexedLine() is parsed into its own StripeWidthConfig and appended to a list.
 * Json.parse drives these callbacks, so parse must run before any getter returns data.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaidConfigurations implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275135697304L;

	/**
	 * Builds the member key a parent compares against by joining the keys of every
	 * RaidConfigurations_indices constant; with one constant this is the quoted name, quotes
	 * included.
	 */
	public static String indexedLine(){
		String index = "";
		for(RaidConfigurations_indices k : RaidConfigurations_indices .values()) 
			index += k.key();
		return index.trim();
	}

	/**
	 * Holds raw string values keyed by enum constant; a key absent from the JSON leaves no entry,
	 * so its getter passes null to the wrapper.
	 */
	private Map <RaidConfigurations_keys, String> keysToValues = new HashMap<RaidConfigurations_keys, String>();
	public LongValue getraidType(){
		String v = keysToValues.get(RaidConfigurations_keys.raidType);
		return new LongValue(v, RaidConfigurations_keys.raidType.possibleValues());
	}

	private List<StripeWidthConfig> StripeWidthConfig_collection = new ArrayList<StripeWidthConfig>();
	/**
	 * Returns the list itself, not a copy; each parse call appends to it and nothing clears it.
	 */
	public Iterable<StripeWidthConfig> getStripeWidthConfigCollection(){
		return StripeWidthConfig_collection;
	}

	/**
	 * @param output A raw JSON output from the system
	 * @return This RaidConfigurations object after parsing the JSON
	 */
	public RaidConfigurations parse(String output){
		Json.parse(this,output);
		return this;		
	}

	@Override
	public void onMember(String key, String output) {
		// Any other nested member is dropped.
		if(key.equals(StripeWidthConfig.indexedLine()))
			StripeWidthConfig_collection.add(new StripeWidthConfig().parse(output));
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(this.keysToValues,RaidConfigurations_keys.class,key,value);


	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}	
	public BooleanValue getisDefault(){
		String v = keysToValues.get(RaidConfigurations_keys.isDefault);
		return new BooleanValue(v, RaidConfigurations_keys.isDefault.possibleValues());
	}
	/**
	 * Only the scalar map is rendered, so equals and hashCode ignore the stripe width list.
	 */
	public String toString(){
		String result = "";

		return result+ keysToValues.toString();	
	}
	public int hashCode(){
		return this.toString().hashCode();
	}
	public boolean equals(Object obj){
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}
}
