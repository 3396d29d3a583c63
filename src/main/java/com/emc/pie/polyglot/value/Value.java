package com.emc.pie.polyglot.value;

/*
 * Value interface is implemented by any Value object in the polyglot module.
 * The value is the type and possible values from the configuration.
 * The methods are implemented per class
 */
public interface Value 
{
    /*
     * Determine whether the Value object isValid.
     */
    boolean isValid();
    /*
     * Checks whether the value is null
     */
    boolean isNull();
    /*
     * Check whether the value conforms to the type listed
     * in its possible values.
     */
    boolean conformsToType();
}
