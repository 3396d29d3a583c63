package com.emc.pie.commons.java;

/**
 * Exception that is raised when an URL does not respond to a JAR when parsing
 * files.
 * 
 */
public class UrlNotJarException extends Exception {

	/** Version UID. */
	private static final long serialVersionUID = -957865976024650663L;

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            the URL that caused this exception
	 */
	public UrlNotJarException(
			final String url) {
		// The URL is embedded in the message, e.g. "the URL is not a JAR: file:/x".
		super(String.format("the URL is not a JAR: %s", url));
	}
}
