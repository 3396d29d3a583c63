package com.emc.pie.commons.spring;

/**
 * A collection of Spring scopes.
 */
public final class Scopes {

    /**
     * Thread scope.
     */
    public static final String THREAD = "thread";

    /**
     * Prototype scope.
     */
    public static final String PROTOTYPE = "prototype";

    /**
     * Holds only constants, so instances are not allowed.
     */
    private Scopes() {
        // disable default constructor
    }
}
