package com.emc.pie.commons.lang;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EMC Common helper for Beans.
 * 
 */
public abstract class EmcBeanUtils {

    private static final Logger log = LoggerFactory.getLogger(EmcBeanUtils.class);

    /** Prevent instantiation. */
    private EmcBeanUtils ()
    {
    }

    /**
     * Return the name of the setter name for the property. The method follows
     * the '$setPropertyName' convention, i.e., "set" + propertyName.
     * 
     * @param propertyName
     * @return the name of the setter
     * @throws IllegalArgumentException
     *             if the propertyName is empty or null
     * @see StringUtils#isAllUpperCase()
     */
    public static String getSetterName(
            final String propertyName) {
        // Both null and "" are rejected, despite the message naming only null.
        if (StringUtils.isEmpty(propertyName)) {
            throw new IllegalArgumentException("propertyName is null");
        }

        // all upper case property names are lowered before capitalizing
        String property = propertyName;
        // Without lowering, "URL" would give "setURL"; with it, the result is "setUrl".
        if (StringUtils.isAllUpperCase(property)) {
            log.warn("propertyName '{}' is in all upper case; lowering",
                    property);
            property = property.toLowerCase();
        }

        // capitalize changes only the first character, e.g. "fooBar" -> "setFooBar".
        return String.format("set%s", StringUtils.capitalize(property));
    }
}
