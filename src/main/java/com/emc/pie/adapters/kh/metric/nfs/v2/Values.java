/*
 * Routes the nested members of a JSON object to two child parsers. A member whose key equals
 * Spa.indexedLine goes to the spa field, and one equal to Spb.indexedLine goes to spb. Key-value
 * pairs and arrays at this level are ignored. parse hands this instance to Json.parse as the
 * observer, and the getters return the same child objects afterwards.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;

public class Values implements Serializable, JsonParseObserver {

	static final long serialVersionUID = 1040275368124160L;

	/**
	 * Both children are created eagerly, so the getters never return null, even before parse.
	 */
	private Spa spa = new Spa();
	private Spb spb = new Spb();

	public static String indexedLine() {
		String index = "";
		for (Values_indices k : Values_indices.values()) {
			index += k.key();
		}
		return index.trim();
	}

	public Spa getSpa() {
		return this.spa;
	}

	@Override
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

	@Override
	public String toString() {
		String result = "";
		return result;
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return this.toString().equals(obj.toString());
	}

	public Values parse(String output) {
		Json.parse(this, output);
		return this;
	}

	public Spb getSpb() {
		return this.spb;
	}

}
