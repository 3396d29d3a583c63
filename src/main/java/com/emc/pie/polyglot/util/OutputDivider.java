package com.emc.pie.polyglot.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Divides CLI output that returns several records into one part per record,
 * using an indexed line (with %d and %s placeholders) that begins each record.
 * 
 */
public class OutputDivider {

	/**
	 * Splits the provided output by the provided line. This must be a line that
	 * begins a new return value.
	 */
	public static List<String> divide(String indexedLine, String output) {
		List<String> result = new ArrayList<String>();

		// %d becomes digits and %s becomes non-digits, so the indexed line is used as a regex. Any
		// other regex characters in it are not escaped.
		String formatedIndexedLine = String.format("(%s)", indexedLine.replace("%d", "\\d+").replace("%s", "\\D*"));

		// the pattern to apply line by line, if it is one-line-only
		Pattern pattern = Pattern.compile(formatedIndexedLine);

		// the pattern to split after
		String[] split = output.split(String.format("(?=%s)", formatedIndexedLine));

		// The split found no record start, so the whole output is checked for a line that fully
		// matches the pattern. If one does, the whole output is a single record, and otherwise the
		// list is empty.
		if (split[0].equals(output)) {
			// use regex matching instead
			String[] lines = output.split("\n");
			for (String line : lines) {
				if (pattern.matcher(line).matches()) {
					result.add(split[0]);
					return result;
				}
			}

			return result; // no match, so return an empty list
		}

		// skip the text before the first record; output that starts with a record has none
		int index = pattern.matcher(output).lookingAt() ? 1 : 0;
		for (String division : split) {
			// Text before the first record, if any, is the first piece, and it is dropped.
			if (index > 0) {
				result.add(division.trim());
			}
			index++;
		}

		// will do this if there is no indexed match
		if (index == 1) {
			result.add(split[0]);
		}

		return result;
	}
}
