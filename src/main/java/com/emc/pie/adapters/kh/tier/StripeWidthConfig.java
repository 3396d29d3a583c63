/*
 * Holds one stripe width configuration parsed from JSON, the leaf of the tier tree. onKeyValue
 * files each recognised scalar as a raw string in a map, and the typed getters wrap those strings
 * on demand. It has no nested members, so onMember and onArrayValue ignore their input.
 * RaidConfigurations creates one object per matching member and calls parse on it at once.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.IntegerValue;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StripeWidthConfig implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275137014127L;

	/**
	 * Gives the quoted key "stripeWidthConfig" that RaidConfigurations compares member keys
	 * against.
	 */
	public static String indexedLine(){
		String index = "";
		for(StripeWidthConfig_indices k : StripeWidthConfig_indices .values()) 
			index += k.key();
		return index.trim();
	}

	/**
	 * Written only through OutputParser.addKeyValue with StripeWidthConfig_keys; a getter reads
	 * null here for a key that never appeared.
	 */
	private Map <StripeWidthConfig_keys, String> keysToValues = new HashMap<StripeWidthConfig_keys, String>();


	/**
	 * @param output A raw JSON output from the system
	 * @return This StripeWidthConfig object after parsing the JSON
	 */
	public StripeWidthConfig parse(String output){
		Json.parse(this,output);
		return this;		
	}

	@Override
	public void onMember(String key, String output) {

	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(this.keysToValues,StripeWidthConfig_keys.class,key,value);


	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}	
	/**
	 * Each getter builds a new wrapper on every call from the raw string and the key's
	 * possibleValues; nothing is cached.
	 */
	public IntegerValue getstripeWidth(){
		String v = keysToValues.get(StripeWidthConfig_keys.stripeWidth);
		return new IntegerValue(v, StripeWidthConfig_keys.stripeWidth.possibleValues());
	}
	public LongValue getparityDisks(){
		String v = keysToValues.get(StripeWidthConfig_keys.parityDisks);
		return new LongValue(v, StripeWidthConfig_keys.parityDisks.possibleValues());
	}
	public LongValue getsizePotential(){
		String v = keysToValues.get(StripeWidthConfig_keys.sizePotential);
		return new LongValue(v, StripeWidthConfig_keys.sizePotential.possibleValues());
	}
	public BooleanValue getisDefault(){
		String v = keysToValues.get(StripeWidthConfig_keys.isDefault);
		return new BooleanValue(v, StripeWidthConfig_keys.isDefault.possibleValues());
	}
	/**
	 * This text alone decides equals and hashCode, so two configurations with the same raw values
	 * compare equal.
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
