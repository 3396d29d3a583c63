package com.emc.pie.commons.java;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Helper functions for JAR files. */
public abstract class JarFileUtils {

	/** String representation of the protocol used in JAR file URLs. */
	private static final String JAR_STRING = "jar";

	/** All Java classes end with this. */
	private static final String CLASS_EXTENSION = ".class";

	/** Prevent instantiation. */
	private JarFileUtils() {
	}

	/**
	 * List all entries in a JAR file as specified by a URL to a location
	 * containing that file.
	 * 
	 * @param jarUrl
	 *            the URL to the JAR file
	 * @return all entries from that file
	 * @throws IOException
	 *             on error
	 * @throws UrlNotJarException
	 *             if the URL was not a URL to a JAR
	 */
	@SuppressWarnings("resource")
	public static Enumeration<JarEntry> getJarEntries(
			final URL jarUrl) throws IOException, UrlNotJarException {
		if (jarUrl == null) {
			throw new IllegalArgumentException("jarUrl is null");
		}

		// Only the string prefix is checked, so any URL starting with "jar" passes.
		if (!isUrlToJar(jarUrl)) {
			throw new UrlNotJarException(jarUrl.toString());
		}

		// Opening a jar: URL yields a JarURLConnection, which the cast below relies on.
		final URLConnection con = jarUrl.openConnection();
		JarFile jarFile = ((JarURLConnection) con).getJarFile();

		// The JarFile is left open; the returned enumeration reads from it, so closing it here
		// would break iteration.
		return jarFile.entries();
	}

	/**
	 * Iterate over the JAR file specified by the given URL and maps each entry
	 * to a Java Class in the return list. Class resolution is done by splitting
	 * and replacing the entry. E.g.
	 * "com/example/foo/Bar.class" -> "com.example.foo.Bar".
	 * These entries are then resolved to Class types using
	 * Class.forName(entryName).
	 * 
	 * @param jarUrl
	 *            the URL specifying the location of the JAR file
	 * @return a list of all classes within the jar file. Order is not defined.
	 * @throws ClassNotFoundException
	 *             on any class binding error
	 * @throws IOException
	 *             on any IO related issue
	 * @throws UrlNotJarException
	 *             if the URL was not a URL to a JAR
	 * @see Class
	 */
	@SuppressWarnings("resource")
	public static List<Class<?>> getClassesFromJar(
			final URL jarUrl) throws ClassNotFoundException, IOException,
			UrlNotJarException {
		// our return list
		final List<Class<?>> classes = new ArrayList<Class<?>>();
		final Enumeration<JarEntry> jarEntries = getJarEntries(jarUrl);
		while (jarEntries.hasMoreElements()) {
			// get JAR entry
			String entryName = jarEntries.nextElement().getName();
			// Only class entries are loaded; resources and directories are skipped.
			if (entryName.endsWith(CLASS_EXTENSION)) {
				// change '/' & '.class' to '.' => example:
				// 'com/example/foo/Bar.class' ->
				// 'com.example.foo.Bar'
				entryName = entryName.replaceAll("/", ".");
				// replace removes every ".class" occurrence, not just the suffix;
				// "a/x.classy/B.class" would also lose the inner one.
				entryName = entryName.replace(CLASS_EXTENSION, "");
				// add class object
				classes.add(Class.forName(entryName));
			}
		}

		// return read-only list
		return Collections.unmodifiableList(classes);
	}

	/**
	 * Answers whether the given URL specifies a jar file or a location inside a
	 * JAR file by checking for the "jar" prefix of the associated string
	 * representation.
	 * 
	 * @param url
	 *            the URL to check for JAR protocol
	 * @return True if the URL is a JAR URL, false otherwise
	 */
	public static boolean isUrlToJar(
			URL url) {
		// Case-sensitive and prefix-only: "jar:file:/a.jar!/" matches, "JAR:..." does not.
		return url.toString().startsWith(JAR_STRING);
	}
}
