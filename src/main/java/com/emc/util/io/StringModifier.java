/*
 * Deletes every occurrence of the target and prepends the replacement: "a-b", target "-",
 * replacement "x" yields "xab".
 */
package com.emc.util.io;

public class StringModifier {

  public static String replaceOrInsertSubstring(String originalString, String targetSubstring, String replacementSubstring) {
    String modifiedString = originalString;
    if (originalString.contains(targetSubstring))
      modifiedString = originalString.replace(targetSubstring, "");
    return String.format("%s%s", replacementSubstring, modifiedString);
  }
  
}
