/*
 * Supplies the quoted key "content", the member name that LunGroupEntries turns into a LunGroup.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum LunGroup_indices implements IndicesEnum{
    content("\"content\"");
	
	private String key;
	
	LunGroup_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
