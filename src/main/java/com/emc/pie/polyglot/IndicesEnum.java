/*
 * Contract for index enums whose constants each expose a key string.
 */
package com.emc.pie.polyglot;

public interface IndicesEnum {
	String key();	
}
