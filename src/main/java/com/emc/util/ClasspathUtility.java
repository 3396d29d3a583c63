package com.emc.util;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.log4j.Logger;

public class ClasspathUtility {

	public static Logger logger = Logger.getLogger(ClasspathUtility.class);

	public static void addFile(String filename) throws Exception {
		File file = new File(filename);
		addFile(file);
	}

	/**
	 * Adds a file to the classpath.
	 * 
	 * @param file
	 *            the file to be added
	 * @throws Exception
	 */
	public static void addFile(File file) throws Exception {
		addURL(file.toURI().toURL());
	}

	/**
	 * Adds the content pointed by the URL to the classpath.
	 * 
	 * @param url
	 *            the URL pointing to the content to be added
	 * @throws Exception
	 */
	public static void addURL(URL url) throws Exception {
		// From Java 9 on the system class loader is no URLClassLoader and cannot be extended: the
		// URL goes to a loader of its own, which becomes the thread's context class loader.
		if (!(ClassLoader.getSystemClassLoader() instanceof URLClassLoader)) {
			Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { url }, Thread.currentThread().getContextClassLoader()));
			return;
		}
		URLClassLoader systemLoader = (URLClassLoader) ClassLoader.getSystemClassLoader();
		Class loaderClass = URLClassLoader.class;
		// addURL is protected, so it is invoked reflectively after setAccessible, which stronger
		// module access checks can refuse.
		Method method = loaderClass.getDeclaredMethod("addURL", URL.class);
		method.setAccessible(true);
		method.invoke(systemLoader, url);
	}

}
