/*
 * Lists the same 23 keys as Spa_keys, in the same order and with the same quoted strings and value
 * specs. Spb stores and looks up its values by these constants. Every KeyEnum method forwards to
 * the per-constant KeyEnumBase.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Spb_keys implements KeyEnum {

	v3Null("\"v3Null\"", "@Double,Double"),
	v3GetAttr("\"v3GetAttr\"", "@Double,Double"),
	v3SetAttr("\"v3SetAttr\"", "@Double,Double"),
	v3Lookup("\"v3Lookup\"", "@Double,Double"),
	v3Access("\"v3Access\"", "@Double,Double"),
	v3ReadLink("\"v3ReadLink\"", "@Double,Double"),
	v3Read("\"v3Read\"", "@Double,Double"),
	v3Write("\"v3Write\"", "@Double,Double"),
	v3Create("\"v3Create\"", "@Double,Double"),
	v3Mkdir("\"v3Mkdir\"", "@Double,Double"),
	v3Symlink("\"v3Symlink\"", "@Double,Double"),
	v3Mknod("\"v3Mknod\"", "@Double,Double"),
	v3Remove("\"v3Remove\"", "@Double,Double"),
	v3Rmdir("\"v3Rmdir\"", "@Double,Double"),
	v3Rename("\"v3Rename\"", "@Double,Double"),
	v3Link("\"v3Link\"", "@Double,Double"),
	v3ReadDir("\"v3ReadDir\"", "@Double,Double"),
	v3ReadDirPlus("\"v3ReadDirPlus\"", "@Double,Double"),
	v3FsStat("\"v3FsStat\"", "@Double,Double"),
	v3FsInfo("\"v3FsInfo\"", "@Double,Double"),
	v3PathConf("\"v3PathConf\"", "@Double,Double"),
	v3Commit("\"v3Commit\"", "@Double,Double"),
	/**
	 * VAAI is the one constant without the v3 prefix. Its key is still quoted, it uses the same
	 * spec, and Spb exposes it through getVAAI.
	 */
	VAAI("\"VAAI\"", "@Double,Double")
	 ;

	private KeyEnumBase keyEnumBase;

	/**
	 * The value string is handed to KeyEnumBase unparsed, and whatever possibleValues, matcher and
	 * isMultiValue report comes from that object.
	 */
	Spb_keys(String key, String values) {
		this.keyEnumBase = new KeyEnumBase(key, values);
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
