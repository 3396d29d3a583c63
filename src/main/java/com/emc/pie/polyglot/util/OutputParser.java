/*
 * Fills caller-supplied maps from CLI output and changes them in place. parseKeyValues tests every
 * non-blank line against each KeyEnum constant's matcher. addKeyValue assigns one value by key
 * name. parseIndices copies the capture groups of a header pattern to IndicesEnum keys, in
 * constant order.
 */
package com.emc.pie.polyglot.util;

import com.emc.pie.polyglot.IndicesEnum;
import com.emc.pie.polyglot.KeyEnum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses CLI output into maps keyed by KeyEnum and IndicesEnum constants.
 * 
 */
public class OutputParser {

	private static final String NA = "N/A";

	public static <K extends Enum<K> & KeyEnum> void parseKeyValues(String output, Map<K, String> keysToValues, Class<K> enumeration) {
		boolean multiValue = false;
		K key = null;
		String[] lines = toLineList(output);
		for (K v : enumeration.getEnumConstants()) {
			multiValue = false;
			key = null;
			for (String line : lines) {
				boolean matchedKey = false;
				// A constant is filled only while its value is absent or exactly N/A, so the first
				// real match wins. matches() also stores the line that valuePortion() reads next.
				if ((keysToValues.get(v) == null || keysToValues.get(v).compareTo(NA) == 0) && v.matcher().matches(line)) {
					matchedKey = true;
					multiValue = v.isMultiValue();
					key = v;
					keysToValues.put(v, v.matcher().valuePortion());
				}
				// For a multi-value key, lines are appended comma-separated. The multiValue and
				// key state are reset for each enum constant, and only the matching line itself
				// is not appended.
				if (multiValue && !matchedKey && key != null) {
					String previous = keysToValues.get(key);
					keysToValues.put(key, String.format("%s,%s", previous, line));
				}
			}
		}
	}

	public static String[] toLineList(String output) {
		BufferedReader reader = new BufferedReader(new StringReader(output));
		List<String> lines = new ArrayList<String>();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.trim().isEmpty()) {
					lines.add(line);
				}
			}
			reader.close();
		} catch (IOException e) {
		}
		return lines.toArray(new String[] {});
	}

	public static <K extends Enum<K> & KeyEnum> void addKeyValue(Map<K, String> keysToValues, Class<K> enumeration, String key, String value) {
		for (K v : enumeration.getEnumConstants()) {
			// Only the first unset constant whose key equals the given key, ignoring case, is set.
			// If there is none, the value is dropped.
			if (keysToValues.get(v) == null && key.equalsIgnoreCase(v.key())) {
				keysToValues.put(v, value);
				return;
			}
		}
	}

	public static <K extends Enum<K> & IndicesEnum> void parseIndices(String output, Map<String, String> indicesToValues, Pattern headerPattern, Class<K> enumeration) {
		String[] lines = toLineList(output);
		for (String line : lines) {
			// Group numbers restart at 1 for each line, so the pattern needs at least as many
			// groups as there are enum constants. A later matching line overwrites earlier values.
			Integer i = 1;
			Matcher matcher = headerPattern.matcher(line.trim());
			if (matcher.matches()) {
				for (K v : enumeration.getEnumConstants()) {
					indicesToValues.put(v.key(), matcher.group(i));
					i++;
				}
			}
		}
	}
}
