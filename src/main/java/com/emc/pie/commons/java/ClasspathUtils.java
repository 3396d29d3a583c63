package com.emc.pie.commons.java;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Static helpers only; the private constructor blocks instances, and being abstract blocks
 * subclass-free instantiation.
 */
public abstract class ClasspathUtils {

	/** Prevent instantiation. */
	private ClasspathUtils() {
	}

	/**
	 * Add the specified JAR file to the particular classpath of the system
	 * class loader.
	 * 
	 * @param filename
	 *            the filename of a file to add to the classpath
	 * @throws Exception
	 *             on error
	 */
	public static void addFile(
			final String filename) throws Exception {
		File file = new File(filename);
		addFile(file);
	}

	/**
	 * Add the specified JAR file to the particular classpath of the system
	 * class loader.
	 * 
	 * @param file
	 *            the file to add to the classpath
	 * @throws Exception
	 *             on error
	 */
	public static void addFile(
			final File file) throws Exception {
		// toURI gives an absolute, escaped form, so relative paths resolve against the working
		// directory.
		addURL(file.toURI().toURL());
	}

	/**
	 * Add the specified URL to the particular classpath of the system class
	 * loader.
	 * 
	 * @param url
	 *            the URL of a JAR file that will be added to the classpath
	 * @throws Exception
	 *             on error
	 */
	public static void addURL(
			final URL url) throws Exception {
		// The cast holds only where the system class loader is a URLClassLoader; otherwise a
		// ClassCastException is thrown.
		final URLClassLoader sysloader = (URLClassLoader) ClassLoader
				.getSystemClassLoader();
		final Class<?> sysclass = URLClassLoader.class;
		final Method method = sysclass.getDeclaredMethod("addURL",
				URL.class);
		// addURL is protected on URLClassLoader, so reflection must lift access before invoking
		// it.
		method.setAccessible(true);
		method.invoke(sysloader, url);
	}
}
