/*
 * Holds the fixed names used to find adapter jars in a relative directory, to locate the profile
 * entry inside each jar, and to validate and bind that profile through a classpath schema and an
 * XML binding package.
 */
package com.emc.sra.enabler;

import java.net.URL;

/**
 * This class contains several constants that deal with Enabler discovery and Enabler.
 *
 */
public class EnablerConstants {

    public static final String ENABLER_DIRECTORY = "Enablers/";
    public static final String ENABLER_EXTENSION = ".jar";
    public static final String ENABLER_PROFILE = "profile.xml";
    public static final String ENABLER_SCHEMA_LOCATION =
            "/com/emc/sra/xml/schema/";
    public static final String ENABLER_PROFILE_SCHEMA =
            String.format("%s%s", ENABLER_SCHEMA_LOCATION,
                    "EnablerProfile.xsd");
    /**
     * Resolved once at class initialization; Class.getResource gives null if the schema is not on
     * the classpath.
     */
    public static final URL ENABLER_PROFILE_SCHEMA_URL =
            EnablerConstants.class.getResource(ENABLER_PROFILE_SCHEMA);
    public static final String ENABLER_PROFILE_CONTEXT =
            "com.emc.sra.xml.profile";
}
