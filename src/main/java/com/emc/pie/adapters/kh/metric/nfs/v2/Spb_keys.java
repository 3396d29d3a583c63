/*
 * Lists the JSON keys Spb accepts, each written with its surrounding quotes and paired with a
 * value descriptor. Every constant uses the same Double descriptor. Each constant builds one
 * KeyEnumBase in its constructor, and all four KeyEnum methods delegate to it, so the key text,
 * possible values, matcher and multi-value flag all come from that object.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Spb_keys implements KeyEnum {

	v2Null("\"v2Null\"", "@Double,Double"),
	v2GetAttr("\"v2GetAttr\"", "@Double,Double"),
	v2SetAttr("\"v2SetAttr\"", "@Double,Double"),
	v2Root("\"v2Root\"", "@Double,Double"),
	v2Lookup("\"v2Lookup\"", "@Double,Double"),
	v2ReadLink("\"v2ReadLink\"", "@Double,Double"),
	v2Read("\"v2Read\"", "@Double,Double"),
	v2WriteCache("\"v2WriteCache\"", "@Double,Double"),
	v2Write("\"v2Write\"", "@Double,Double"),
	v2Create("\"v2Create\"", "@Double,Double"),
	v2Remove("\"v2Remove\"", "@Double,Double"),
	v2Rename("\"v2Rename\"", "@Double,Double"),
	v2Link("\"v2Link\"", "@Double,Double"),
	v2Symlink("\"v2Symlink\"", "@Double,Double"),
	v2Mkdir("\"v2Mkdir\"", "@Double,Double"),
	v2Rmdir("\"v2Rmdir\"", "@Double,Double"),
	v2ReadDir("\"v2ReadDir\"", "@Double,Double"),
	v2StatFs("\"v2StatFs\"", "@Double,Double");

	/**
	 * Set once in the constructor and never reassigned.
	 */
	private KeyEnumBase keyEnumBase = null;

	Spb_keys(String key, String values) {
		this.keyEnumBase = new KeyEnumBase(key, values);
	}

	public String key() {
		return this.keyEnumBase.key();
	}

	public String[] possibleValues() {
		return this.keyEnumBase.possibleValues();
	}

	public OutputLineMatcher matcher() {
		return this.keyEnumBase.matcher();
	}

	public boolean isMultiValue() {
		return this.keyEnumBase.isMultiValue();
	}

}
