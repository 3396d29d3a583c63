/*
 * Parses a JSON fragment and routes nested objects to a Spa and a Spb held by this instance. Plain
 * key/value and array callbacks are ignored, so only those two members keep data. Both parts are
 * created eagerly and refilled in place by parse, which returns this.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;

public class Values implements Serializable, JsonParseObserver {
	static final long serialVersionUID = 1040275299138604L;
	
	private Spa spa = new Spa();
	private Spb spb = new Spb();
	
	
	/**
	 * Concatenates every Values_indices key and trims, which with the single constant yields the
	 * quoted values key.
	 */
	public static String indexedLine() {
		String index = "";
		for (Values_indices k : Values_indices.values()){
			index += k.key();
			}
		return index.trim();
	}
	
	public Spa getSpa(){
		return spa;
	}
	
	public Values parse(String output) {
		Json.parse(this, output);
		return this;
	}
	
	/**
	 * Two separate checks, each recomputing its target's indexedLine, so every member key is
	 * compared against both names.
	 */
	public void onMember(String key, String output) {
		if (key.equals(Spa.indexedLine())) {
			this.spa.parse(output);
		}
		if (key.equals(Spb.indexedLine())) {
			this.spb.parse(output);
		}
	}
	
	@Override
	public void onKeyValue(String key, String value, String output) {
	}
	
	@Override
	public void onArrayValue(String arrayKey, String value, String output) {
	}
	
	public Spb getSpb(){
		return spb;
	}
	
	public String toString(){
		String result = "";
		return result;
	}
	
	public int hashCode() {
		return toString().hashCode();
	}
	
	public boolean equals(Object obj) {
		if (this == obj) 
			return true;
		if (obj == null) 
			return false;
		if (getClass() != obj.getClass()) 
			return false;
		return toString().equals(obj.toString());
	}
}
