/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.emc.pie.adapters.kh;

public class ResourceServiceFactory {
}
