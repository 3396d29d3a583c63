/*
 * Supplies the quoted key "perTierSizeUsed" as an IndicesEnum token naming that array.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum PerTierSizeUsed_indices implements IndicesEnum{
    perTierSizeUsed("\"perTierSizeUsed\"");
	
	private String key;
	
	PerTierSizeUsed_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
