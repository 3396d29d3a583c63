/*
 * Wraps an array identifier string, which toString returns unchanged.
 */
package com.emc.sra.platform;

public class ArrayId {
	private final String m_id;
	public ArrayId (String id) {
		m_id = id;
	}
	public String toString() {
		return m_id;
	}
}
