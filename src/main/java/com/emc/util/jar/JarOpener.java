package com.emc.util.jar;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarOpener {
  private static final String JAR_STRING = "jar";
  private static final String CLASS_EXTENSION = ".class";

  /**
   * Get any of the entries inside of a jar file
   * @param jarUrl The url of the jar file
   * @return an Enumeration of the entries inside the jar file
   * @throws IOException
   * @throws UrlNotJarException 
   */
  public static Enumeration<JarEntry> getJarEntries(URL jarUrl) throws IOException, UrlNotJarException {
    Enumeration<JarEntry> jarEntries = null;
    // Only a jar: URL yields a JarURLConnection, so the cast below depends on this check.
    if (!isUrlToJar(jarUrl)) {
      throw new UrlNotJarException(jarUrl.toString());
    }
    java.net.JarURLConnection jarConnection = (JarURLConnection) jarUrl.openConnection();
    JarFile jar = jarConnection.getJarFile();
    jarEntries = jar.entries();
    return jarEntries;
  }

  /**
   * Get the classes contained in a jar file
   * @param jarUrl The url of the jar file
   * @return A list of classes that are in the jar file
   * @throws ClassNotFoundException
   * @throws IOException
   * @throws UrlNotJarException 
   */
  public static ArrayList<Class> getClassesFromJar(URL jarUrl) throws ClassNotFoundException, IOException, UrlNotJarException {
    ArrayList<Class> classes = new ArrayList<Class>();
    Enumeration<JarEntry> jarEntries = getJarEntries(jarUrl);
    while (jarEntries.hasMoreElements()) {
      String entryName = jarEntries.nextElement().getName();
      if (entryName.endsWith(CLASS_EXTENSION)) {
        // When loading a class, you don't use a / for a package, you use a .
        entryName = entryName.replaceAll("/", ".");
        // Strips ".class" so that "com/x/Foo.class" becomes "com.x.Foo".
        entryName = entryName.substring(0, entryName.length() - CLASS_EXTENSION.length());
        // Each class is loaded and initialized through Class.forName, so it must already be on the
        // classpath. The first class that is not aborts the whole list with
        // ClassNotFoundException.
        classes.add(Class.forName(entryName));
      }
    }
    return classes;
  }
  
  /**
   * Matches on the URL text prefix only, as in "jar:file:/lib/a.jar!/"; the file itself is not
   * opened here.
   */
  public static boolean isUrlToJar(URL url) {
    return url.toString().startsWith(JAR_STRING);
  }
}
