/*
 * Cuts a path at its first ":/", e.g. "host:/fs" gives "/fs"; other paths pass through unchanged.
 */
package com.emc.vnxe.platform;

public class ExportPath {
  public static String build(String rawPath) {
    int index = rawPath.indexOf(":/", 0);

    if (index > -1) {
      return rawPath.substring(index + 1, rawPath.length());
    }

    return rawPath;
  }
}
