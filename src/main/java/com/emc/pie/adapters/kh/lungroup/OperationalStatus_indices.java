/*
 * Supplies the quoted key "operationalStatus" as an IndicesEnum token naming that array.
 */
package com.emc.pie.adapters.kh.lungroup;

import com.emc.pie.polyglot.IndicesEnum;

public enum OperationalStatus_indices implements IndicesEnum{
    operationalStatus("\"operationalStatus\"");
	
	private String key;
	
	OperationalStatus_indices(String key) {
		this.key = key;
	}

	@Override
	public String key() {
		return key;
	}
}
