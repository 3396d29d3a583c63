/*
 * Stores one CLI output line, trimmed and without line breaks, and records in order each
 * whitespace-separated token that parses as an int.
 */
package com.emc.pie.polyglot.util;

import java.util.ArrayList;
import java.util.List;

/**
 * CLI output line
 */
public class OutputLine {
	private String line;
	private List<Integer> indices;

	public OutputLine(String line) {
		this.line = line.trim().replaceAll("[\\n\\r]", "");
		indices = new ArrayList<>();
		buildIndices();
	}

	private Integer integer(String token) {
		try {
			return Integer.parseInt(token);
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	public String line() {
		return line;
	}

	private void buildIndices() {
		String[] lineSplit = line.split("\\s+");
		for (String part : lineSplit) {
			// Tokens such as "12a" or numbers beyond int range give null and are skipped, so "LUN
			// 5 of 10" yields [5, 10].
			Integer value = integer(part);
			if (value != null) {
				indices.add(value);
			}
		}
	}

	public List<Integer> indices() {
		return indices;
	}

}
