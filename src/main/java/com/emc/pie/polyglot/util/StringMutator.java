package com.emc.pie.polyglot.util;

/**
 * Turns keys and type names of the model files into Java identifiers.
 */
public class StringMutator {

	/**
	 * Keeps letters, digits and underscores, so "\"en-US\"" gives enUS and "@String" gives String.
	 */
	public static String clean(String str) {
		// Non-ASCII letters are dropped too; input of only symbols gives an empty string.
		return str.replaceAll("[^A-Za-z0-9_]", "");
	}
}
