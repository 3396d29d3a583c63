/*
 * Builds random uppercase hex identifiers of sixteen colon-separated pairs. Storage group ids are
 * fully random and 47 characters long, while LUN ids start with 60:06 and add fourteen random
 * pairs.
 */
package com.emc.util;

import java.util.Random;

/**
 * Class to generate semi-reasonable uids for:
 *   Storage Groups
 *   LUNs
 * 
 */
public class BlockUidGenerator {
	
	private final static char[] alphabet = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	private static Random r = new Random();
	
	public static String storageGroupUid() {
		StringBuilder storageGroupUid = new StringBuilder();
		storageGroupUid.append(getRandomChar()).append(getRandomChar());
		for (int i=0; i<15; i++) 
			storageGroupUid.append(':').append(getRandomChar()).append(getRandomChar());
		return storageGroupUid.toString();
	}
	
	public static String lunUid() {
		StringBuilder lunUid = new StringBuilder("60:06");
		for (int i=0; i<14; i++) 
			lunUid.append(':').append(getRandomChar()).append(getRandomChar());
		return lunUid.toString();
	}
	
	private static char getRandomChar() {
		// Math.abs of Integer.MIN_VALUE stays negative, but that value modulo 16 is 0, so the
		// index always lies from 0 to 15.
		return alphabet[Math.abs(r.nextInt()) % alphabet.length];
	}

}
