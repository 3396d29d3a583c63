package com.emc.pie.polyglot.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper class. Could be left out, but adds convenience.
 * 
 */
public class Header {
	/**
	 * Starts an empty header for chained addLine calls.
	 */
	public static Header build() {
		return new Header();
	}

	/**
	 * Lines keep their insertion order, and the returned list is the live one.
	 */
	private List<InputLine> lines = new ArrayList<InputLine>();

	public Header addLine(InputLine line) {
		lines.add(line);
		return this;
	}

	public List<InputLine> lines() {
		return lines;
	}
}
