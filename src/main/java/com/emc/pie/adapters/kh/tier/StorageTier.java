/*
 * Represents one storage tier parsed from JSON. Scalar fields such as id, disk counts and sizes
 * reach onKeyValue and are stored as raw strings in a map, which the typed getters wrap on demand.
 * Each nested member keyed by RaidConfigurations.indexedLine() is parsed into a
 * RaidConfigurations, which in turn collects its own stripe width configurations.
 * StorageTierEntries creates instances by calling parse on a new object.
 */
package com.emc.pie.adapters.kh.tier;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.IntegerValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageTier implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275133853297L;

	/**
	 * Yields the quoted key "content" from StorageTier_indices; StorageTierEntries compares member
	 * keys against it.
	 */
	public static String indexedLine(){
		String index = "";
		for(StorageTier_indices k : StorageTier_indices .values()) 
			index += k.key();
		return index.trim();
	}

	private Map <StorageTier_keys, String> keysToValues = new HashMap<StorageTier_keys, String>();
	public StringValue getid(){
		String v = keysToValues.get(StorageTier_keys.id);
		return new StringValue(v, StorageTier_keys.id.possibleValues());
	}
	public IntegerValue getdisksUnused(){
		String v = keysToValues.get(StorageTier_keys.disksUnused);
		return new IntegerValue(v, StorageTier_keys.disksUnused.possibleValues());
	}
	public IntegerValue getdisksTotal(){
		String v = keysToValues.get(StorageTier_keys.disksTotal);
		return new IntegerValue(v, StorageTier_keys.disksTotal.possibleValues());
	}
	public LongValue getsizeTotal(){
		String v = keysToValues.get(StorageTier_keys.sizeTotal);
		return new LongValue(v, StorageTier_keys.sizeTotal.possibleValues());
	}
	public LongValue getsizeFree(){
		String v = keysToValues.get(StorageTier_keys.sizeFree);
		return new LongValue(v, StorageTier_keys.sizeFree.possibleValues());
	}
	/**
	 * Unlike the other getters, this one maps the raw string to an enum: a missing value yields
	 * NotFound, and so does any string that matches no tier code.
	 */
	public StorageTierType gettierType(){
		String v = keysToValues.get(StorageTier_keys.tierType);
		return StorageTierType.fromString(v);
	}

	/**
	 * Only onMember fills this list. Each parse call appends to it, nothing clears it, and the
	 * getter hands out this list itself.
	 */
	private List<RaidConfigurations> RaidConfigurations_collection = new ArrayList<RaidConfigurations>();
	public Iterable<RaidConfigurations> getRaidConfigurationsCollection(){
		return RaidConfigurations_collection;
	}

	/**
	 * @param output A raw JSON output from the system
	 * @return This StorageTier object after parsing the JSON
	 */
	public StorageTier parse(String output){
		Json.parse(this,output);
		return this;		
	}

	@Override
	public void onMember(String key, String output) {
		if(key.equals(RaidConfigurations.indexedLine()))
			RaidConfigurations_collection.add(new RaidConfigurations().parse(output));
	}

	@Override
	public void onKeyValue(String key, String value, String output) {
		OutputParser.addKeyValue(this.keysToValues,StorageTier_keys.class,key,value);


	}

	@Override
	public void onArrayValue(String arrayKey, String value, String output) {

	}	

	/**
	 * Only the scalar map is rendered, so two tiers with equal fields but different RAID
	 * configurations are equal and share a hash code.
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
