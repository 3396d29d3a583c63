/*
 * Maps each constant to text in a resource bundle named after this class, loaded once in the US
 * locale when the class initializes. toString returns the bundle text rather than the constant
 * name.
 */
package com.emc.sra.vnxe;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Specifies enabler's default constants 
 *
 */
public enum EnablerConstants {
    NAME("enabler.name"),
    VENDOR("enabler.vendor"),
    VERSION("enabler.version"),
    UUID("enabler.uuid");
    
    private static ResourceBundle res = ResourceBundle.getBundle(EnablerConstants.class.getName(), Locale.US);
    
    String key = null;

    EnablerConstants(String key) {
        this.key = key;
    }
    
    public String toString() {
        return res.getString(key);
    }
    
    public String key() {
        return key;
    }
    
    public static String getNameAndVersionString(){
        // %s calls toString, so the result holds the bundle values for enabler.name and
        // enabler.version, not the strings "NAME" and "VERSION".
        return String.format("%s: Version %s.", NAME, VERSION);
    }
}
