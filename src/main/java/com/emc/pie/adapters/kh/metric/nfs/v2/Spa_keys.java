/*
 * Lists the 18 fields that Spa can read. Each constant pairs a JSON member name, written with its
 * quotes, with the type descriptor "@Double,Double". Every KeyEnum method forwards to the
 * KeyEnumBase built from that pair.
 */
package com.emc.pie.adapters.kh.metric.nfs.v2;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Spa_keys implements KeyEnum{

	/**
	 * Adding a field takes a constant here plus a matching getter in Spa, because Spa exposes the
	 * map only through its getters.
	 */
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

	private Spa_keys(String k, String v) {
		keyEnumBase = new KeyEnumBase(k, v);
	}

	/**
	 * Assigned once per constant by the constructor during enum initialisation; declaring the
	 * field after the constructor does not change that.
	 */
	private KeyEnumBase keyEnumBase;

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
		return keyEnumBase.matcher();    }

	@Override
	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
