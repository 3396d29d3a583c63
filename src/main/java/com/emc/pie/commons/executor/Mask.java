/*
 * Pairs a regex pattern with the replacement that hides its matches in logged command lines.
 */
package com.emc.pie.commons.executor;

public class Mask {
	private final String text;
	private final String mask;

	public Mask(String text, String mask) {
		this.text = text;
		this.mask = mask;
	}

	public String getText() {
		return text;
	}

	public String getMask() {
		return mask;
	}

}
