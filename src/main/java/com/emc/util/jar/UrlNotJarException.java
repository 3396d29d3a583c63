/*
 * Checked exception whose message names a URL rejected as not a jar.
 */
package com.emc.util.jar;

public class UrlNotJarException extends Exception {
  public UrlNotJarException(String url) {
    super(String.format("URL: %s does not refer to a jar file", url));
  }
}
