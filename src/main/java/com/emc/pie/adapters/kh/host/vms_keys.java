/*
 * Names id as the only JSON key vms stores. Each constant delegates key, spec, matcher and
 * multi-value answers to its KeyEnumBase.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum vms_keys implements KeyEnum {


    /**
     * Key and spec go into KeyEnumBase exactly as written.
     */
    id ("\"id\"","@String,String")

    ;

	private KeyEnumBase keyEnumBase;

	private vms_keys(String key, String values) {
		keyEnumBase = new KeyEnumBase(key, values);
	}

    // interface impl
	public String key() {
		return keyEnumBase.key();
	}

	public String[] possibleValues() {
		return keyEnumBase.possibleValues();
	}

	public OutputLineMatcher matcher() {
		return keyEnumBase.matcher();
	}

	public boolean isMultiValue() {
		return keyEnumBase.isMultiValue();
	}
}
