package com.emc.pie.commons.spring;

/**
 * A collection of Spring profiles.
 */
public final class Profiles {

    /**
     * Holds only constants, so instances are not allowed.
     */
    private Profiles() {
        // disable default constructor
    }

    /**
     * Test profile name.
     */
    public static final String TEST = "test";

    /**
     * Production profile name.
     */
    public static final String PRODUCTION = "prod";
}
