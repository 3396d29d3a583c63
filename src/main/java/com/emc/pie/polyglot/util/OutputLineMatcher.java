package com.emc.pie.polyglot.util;

import java.util.regex.Pattern;

/**
 * Checks whether an output line starts with the given key portion, or matches
 * it case-insensitively, and extracts the value portion that follows the key.
 * 
 */
public class OutputLineMatcher {
	private Pattern pattern;
	private String keyPortion;
	private String outputLine = null;

	public static OutputLineMatcher build(String keyPortion) {
		return new OutputLineMatcher(keyPortion);
	}

	private OutputLineMatcher(String keyPortion) {
		this.keyPortion = keyPortion.trim();
		// The key portion is used as a raw regex, with case ignored, followed by the rest of the
		// line.
		pattern = Pattern.compile(this.keyPortion + "[^\r\n]*", Pattern.CASE_INSENSITIVE);
	}

	public String valuePortion() {
		// need to be careful about case in split, in case the case of the
		// actual key doesnt match the case of the key portion.
		String[] split = outputLine.split("(?i)" + this.keyPortion());
		if (split.length < 2 && outputLine.startsWith(keyPortion)) {
			split = outputLine.split("(?i)" + Pattern.quote(keyPortion));
		}
		if (split.length >= 2) {
			return split[1].trim();
		} else if (split.length >= 1) {
			return split[0].trim();
		} else {
			return "";
		}
	}

	public String keyPortion() {
		return keyPortion;
	}

	/**
	 * Starts with method or full pattern.
	 * 
	 * @param outputLine
	 *            the line to check; remembered for valuePortion()
	 * @return true if the line starts with or matches the key portion
	 */
	public boolean matches(String outputLine) {
		// Remembered even when null or empty, so a later valuePortion() sees this line.
		this.outputLine = outputLine;
		if (this.outputLine != null && !this.outputLine.isEmpty()) {
			// The prefix check is case-sensitive and uses the untrimmed line. The regex fallback
			// trims the line and ignores case.
			if (this.outputLine.startsWith(keyPortion)) {
				return true;
			}
			return pattern.matcher(this.outputLine.trim()).matches();
		} else {
			return false;
		}
	}
}
