package com.emc.pie.adapters.kh.host.container;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Field indices used to determine when event tokens are recognized
 */
public enum operationalstatus_indices implements IndicesEnum {
	/**
	 * Quoted key whose array elements HostContainer parses as Long values.
	 */
	operationalStatus("\"operationalStatus\"");

	private String key;

	operationalstatus_indices(String key)  {
		this.key = key;
	}

	public String key() {
		return key;
	}
}
