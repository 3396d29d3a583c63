/*
 * Marker annotation for types, kept at runtime so it can be read by reflection; it has no
 * attributes.
 */
package com.emc.pie.commons.spring;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EmcService {

}
